/*
 * greenDAO entity holding the signed-in user's profile as one flat row: identity and login data,
 * contact and emergency contact, introducer details, company and area ids, and a saved home and
 * company address with coordinates. Every field is set through the 33-argument constructor or a
 * setter. No field is derived from another, and no value is validated or converted on the way in
 * or out.
 */
package com.welrivel.dsc_passenger.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录用户信息，按loginUsername唯一
 */
@Entity
public class PersonalEntity {

    /**
     * The local row key, which has nothing to do with loginId or id. It stays null until the row
     * is inserted.
     */
    @Id
    private Long entityId;
    /**
     * loginId and id are two separate ints with no link between them in this class. Both read 0
     * until set.
     */
    private int loginId;
    private int id;
    /**
     * A nullable String, like every other text field here. The no-arg constructor leaves it null.
     */
    private String loginUsername;
    /**
     * loginType, level, sex and status are free-form Strings, and no allowed values are checked
     * here.
     */
    private String loginType;
    private String level;
    private String nickName;
    private String realName;
    private String companyName;
    private String phone;
    private String sex;
    /**
     * Only the stored string; nothing here loads or checks it.
     */
    private String headPortrait;
    /**
     * Emergency contact name and phone, stored separately from the user's own phone.
     */
    private String urgentName;
    private String urgentPhone;
    /**
     * Stored as given, with no formatting or masking done here.
     */
    private String idCard;
    private String email;
    private String status;
    private String profession;
    private String address;
    private String personalSignature;
    /**
     * Introducer phone and name are kept next to introducerId, and nothing here keeps the three
     * consistent.
     */
    private String introducerPhone;
    private String introducerName;
    /**
     * A raw long, stored and returned unchanged. Its unit is fixed by whoever sets it.
     */
    private long birthday;
    /**
     * age is its own field and is not computed from birthday, so the two can disagree if only one
     * is updated.
     */
    private int age;
    /**
     * companyId, introducerId and areaId are primitive ints and read 0 until set.
     */
    private int companyId;
    private int introducerId;
    private int areaId;
    /**
     * Each saved place is an address string plus a longitude and latitude pair. Longitude comes
     * first in the field order.
     */
    private String commonlyUsedHomeAddress;
    /**
     * Primitive doubles, so an unset location reads 0.0, 0.0 rather than null.
     */
    private double homeLongitude;
    private double homeLatitude;
    private String commonlyUsedCompanyAddress;
    private double companyLongitude;
    private double companyLatitude;

    /**
     * The arguments follow field order exactly. Many neighbouring parameters share a type (String,
     * int, double), so a misplaced argument still compiles. Examples are homeLongitude against
     * homeLatitude, or companyId against introducerId.
     */
    public PersonalEntity(Long entityId, int loginId, int id, String loginUsername, String loginType, String level, String nickName, String realName, String companyName, String phone, String sex, String headPortrait, String urgentName, String urgentPhone, String idCard, String email, String status, String profession, String address, String personalSignature, String introducerPhone, String introducerName, long birthday, int age, int companyId, int introducerId, int areaId, String commonlyUsedHomeAddress, double homeLongitude, double homeLatitude, String commonlyUsedCompanyAddress, double companyLongitude, double companyLatitude) {
        this.entityId = entityId;
        this.loginId = loginId;
        this.id = id;
        this.loginUsername = loginUsername;
        this.loginType = loginType;
        this.level = level;
        this.nickName = nickName;
        this.realName = realName;
        this.companyName = companyName;
        this.phone = phone;
        this.sex = sex;
        this.headPortrait = headPortrait;
        this.urgentName = urgentName;
        this.urgentPhone = urgentPhone;
        this.idCard = idCard;
        this.email = email;
        this.status = status;
        this.profession = profession;
        this.address = address;
        this.personalSignature = personalSignature;
        this.introducerPhone = introducerPhone;
        this.introducerName = introducerName;
        this.birthday = birthday;
        this.age = age;
        this.companyId = companyId;
        this.introducerId = introducerId;
        this.areaId = areaId;
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
        this.homeLongitude = homeLongitude;
        this.homeLatitude = homeLatitude;
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
        this.companyLongitude = companyLongitude;
        this.companyLatitude = companyLatitude;
    }

    /**
     * Leaves strings null, ints 0, longs 0 and doubles 0.0.
     */
    public PersonalEntity() {
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getLoginId() {
        return this.loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    /**
     * Returns id, not loginId or entityId.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLoginUsername() {
        return this.loginUsername;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return this.headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getUrgentName() {
        return this.urgentName;
    }

    public void setUrgentName(String urgentName) {
        this.urgentName = urgentName;
    }

    public String getUrgentPhone() {
        return this.urgentPhone;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProfession() {
        return this.profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPersonalSignature() {
        return this.personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getIntroducerPhone() {
        return this.introducerPhone;
    }

    public void setIntroducerPhone(String introducerPhone) {
        this.introducerPhone = introducerPhone;
    }

    public String getIntroducerName() {
        return this.introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    /**
     * Returns the long exactly as stored, with no date conversion.
     */
    public long getBirthday() {
        return this.birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored age, which is not recomputed from birthday.
     */
    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getIntroducerId() {
        return this.introducerId;
    }

    public void setIntroducerId(int introducerId) {
        this.introducerId = introducerId;
    }

    public int getAreaId() {
        return this.areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * The home address string is independent of homeLongitude and homeLatitude, and setting one
     * does not touch the others.
     */
    public String getCommonlyUsedHomeAddress() {
        return this.commonlyUsedHomeAddress;
    }

    public void setCommonlyUsedHomeAddress(String commonlyUsedHomeAddress) {
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
    }

    /**
     * The order is longitude, then latitude, the same for home and company.
     */
    public double getHomeLongitude() {
        return this.homeLongitude;
    }

    public void setHomeLongitude(double homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public double getHomeLatitude() {
        return this.homeLatitude;
    }

    public void setHomeLatitude(double homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    public String getCommonlyUsedCompanyAddress() {
        return this.commonlyUsedCompanyAddress;
    }

    public void setCommonlyUsedCompanyAddress(String commonlyUsedCompanyAddress) {
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
    }

    /**
     * Reads 0.0 when no company coordinates have been set.
     */
    public double getCompanyLongitude() {
        return this.companyLongitude;
    }

    public void setCompanyLongitude(double companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public double getCompanyLatitude() {
        return this.companyLatitude;
    }

    /**
     * Plain assignment with no range check; like every setter here it changes only this object
     * until the row is saved.
     */
    public void setCompanyLatitude(double companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

}
