/*
 * Profile of the logged-in user. The long constructor fills all 32 fields in declaration order.
 * Every field has a getter, but only twelve have setters: nickname, sex, head portrait, id card,
 * profession, signature, and the home and company addresses with their coordinates. Login,
 * identity, contact, introducer and area fields therefore stay as constructed; with the no-arg
 * constructor, numbers are 0 and references null.
 */
package com.welrivel.dsc_passenger.menu.person.bean;

import com.welrivel.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 登录用户信息
 */
public class PersonBean extends BaseBean {

    /**
     * Kept apart from id, the member id; the class never relates the two.
     */
    private int loginId;
    private int id; // 会员id
    private String loginUsername; // 登录名（手机号）
    private String loginType;
    private String level;
    private String nickName;
    private String realName;
    private String companyName;
    private String phone;
    private String sex; // 1男 2女
    private String headPortrait;
    private String urgentName;
    private String urgentPhone;
    private String idCard;
    private String email;
    private String status;
    private String profession;
    private String address;
    private String personalSignature;
    private String introducerPhone;
    private String introducerName;
    /**
     * Held as a raw long that the class does not convert; age is stored on its own rather than
     * derived from it.
     */
    private long birthday;
    private int age;
    private int companyId;
    private int introducerId;
    private int areaId;
    private String commonlyUsedHomeAddress;
    /**
     * Coordinates are nullable BigDecimal values and start null with the no-arg constructor.
     */
    private BigDecimal homeLongitude;
    private BigDecimal homeLatitude;
    private String commonlyUsedCompanyAddress;
    private BigDecimal companyLongitude;
    private BigDecimal companyLatitude;

    public PersonBean() {
    }

    /**
     * Many parameters are adjacent Strings, so passing two of them in swapped order still
     * compiles; callers must follow this exact order.
     */
    public PersonBean(int loginId, int id, String loginUsername, String loginType, String level, String nickName, String realName, String companyName, String phone, String sex, String headPortrait, String urgentName, String urgentPhone, String idCard, String email, String status, String profession, String address, String personalSignature, String introducerPhone, String introducerName, long birthday, int age, int companyId, int introducerId, int areaId, String commonlyUsedHomeAddress, BigDecimal homeLongitude, BigDecimal homeLatitude, String commonlyUsedCompanyAddress, BigDecimal companyLongitude, BigDecimal companyLatitude) {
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
     * Has no setter, so it keeps the value given to the constructor for the bean's life.
     */
    public int getLoginId() {
        return loginId;
    }

    public int getId() {
        return id;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Nickname is one of the editable fields; loginUsername and phone have getters only.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Stored as given; nothing here checks that it is one of the two codes.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getUrgentName() {
        return urgentName;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Unlike realName, the id card can be changed after construction.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Status is a String with no setter, and the class does not interpret it.
     */
    public String getStatus() {
        return status;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getAddress() {
        return address;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getIntroducerPhone() {
        return introducerPhone;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    /**
     * Returns the raw value, 0 when never set.
     */
    public long getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getIntroducerId() {
        return introducerId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getCommonlyUsedHomeAddress() {
        return commonlyUsedHomeAddress;
    }

    /**
     * Setting the address leaves homeLongitude and homeLatitude untouched, so an address change
     * needs both coordinate setters called as well to stay consistent.
     */
    public void setCommonlyUsedHomeAddress(String commonlyUsedHomeAddress) {
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
    }

    public BigDecimal getHomeLongitude() {
        return homeLongitude;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setHomeLongitude(BigDecimal homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public BigDecimal getHomeLatitude() {
        return homeLatitude;
    }

    public void setHomeLatitude(BigDecimal homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    public String getCommonlyUsedCompanyAddress() {
        return commonlyUsedCompanyAddress;
    }

    /**
     * As with the home address, the company address and its two coordinates are updated
     * independently.
     */
    public void setCommonlyUsedCompanyAddress(String commonlyUsedCompanyAddress) {
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
    }

    public BigDecimal getCompanyLongitude() {
        return companyLongitude;
    }

    /**
     * Null is accepted and returned unchanged by getCompanyLongitude.
     */
    public void setCompanyLongitude(BigDecimal companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public BigDecimal getCompanyLatitude() {
        return companyLatitude;
    }

    /**
     * No method here checks coordinate ranges, so any value is stored.
     */
    public void setCompanyLatitude(BigDecimal companyLatitude) {
        this.companyLatitude = companyLatitude;
    }
}
