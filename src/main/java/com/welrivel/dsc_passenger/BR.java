/*
 * Gives each of 184 names its own int id, running from 0 to 183 with no gaps, so other code can
 * refer to a named field by number. _all holds 0. Every other name is numbered from 1 in ascending
 * character-code order of the name. In that order uppercase sorts before lowercase, and a name
 * sorts before any longer name that starts with it. The class has only these constants, with no
 * methods or state.
 */
package com.welrivel.dsc_passenger;

/**
 * Every field is a static final int with a constant initializer, so Java copies the value into
 * each class that reads it at compile time. If a field is renumbered, every reader must be
 * recompiled, or it keeps the old number.
 */
public class BR {
  /**
   * FeeBean comes before accuracy because 'F' (70) is below every lowercase letter. It gets 1, not
   * 0, because 0 belongs to _all.
   */
  public static final int FeeBean = 1;

  /**
   * _all is held at 0 outside the name ordering. By character codes, '_' (95) places it between
   * FeeBean and accuracy, which is where it sits in the listing, but it still takes the lowest id.
   */
  public static final int _all = 0;

  public static final int accuracy = 2;

  public static final int actionbar = 3;

  /**
   * adCode = 4, adapter = 5 and adcode = 6 show the ordering after the shared 'ad': 'C' (67) comes
   * before 'a' (97), which comes before 'c' (99). Names that differ only in case get separate ids.
   */
  public static final int adCode = 4;

  public static final int adapter = 5;

  public static final int adcode = 6;

  public static final int addAmount = 7;

  public static final int addFlag = 8;

  public static final int addressBean = 9;

  public static final int alarmAddress = 10;

  public static final int alarmAttachment = 11;

  public static final int alarmContacter = 12;

  public static final int alarmLatitude = 13;

  public static final int alarmLongitude = 14;

  public static final int alarmType = 15;

  /**
   * alarm_address = 16 follows alarmType = 15 because '_' (95) sorts above uppercase 'T' (84),
   * while alarmAddress = 10 sorts first because 'A' (65) is lower still.
   */
  public static final int alarm_address = 16;

  public static final int appointmentFlag = 17;

  public static final int avgOrderCount = 18;

  public static final int avgScore = 19;

  public static final int bean = 20;

  public static final int bgColor = 21;

  public static final int calculaTimeAmount = 22;

  public static final int callName = 23;

  public static final int carBrandName = 24;

  public static final int carColorName = 25;

  public static final int carId = 26;

  public static final int carModelName = 27;

  public static final int carName = 28;

  public static final int carpoolFlag = 29;

  public static final int city = 30;

  public static final int cityCodeFrom = 31;

  public static final int cityCodeTo = 32;

  public static final int cityNameFrom = 33;

  public static final int cityNameTo = 34;

  public static final int className = 35;

  public static final int clientIP = 36;

  public static final int clientType = 37;

  public static final int coerce = 38;

  public static final int companyId = 39;

  public static final int companyName = 40;

  public static final int companySource = 41;

  public static final int consumeTime = 42;

  public static final int containKilometer = 43;

  public static final int containMinute = 44;

  public static final int content = 45;

  public static final int couponId = 46;

  public static final int crc = 47;

  public static final int createTime = 48;

  public static final int delFlag = 49;

  public static final int destinationAddress = 50;

  public static final int destinationRoad = 51;

  public static final int discountAmount = 52;

  public static final int dispatchType = 53;

  public static final int distance = 54;

  public static final int distanceAmount = 55;

  public static final int distanceTraveled = 56;

  public static final int driverHeader = 57;

  public static final int driverId = 58;

  public static final int driverInfoBean = 59;

  public static final int driverName = 60;

  public static final int driverPhone = 61;

  public static final int driverTelephone = 62;

  public static final int duration = 63;

  public static final int durationTraveled = 64;

  public static final int earlyTime = 65;

  public static final int endCityName = 66;

  public static final int endId = 67;

  /**
   * endLat = 68 precedes endLatitude = 69 because a name that starts a longer one sorts first. The
   * same rule orders startLat and startLatitude, and remark and remarks.
   */
  public static final int endLat = 68;

  public static final int endLatitude = 69;

  public static final int endLng = 70;

  public static final int endLongitude = 71;

  public static final int endName = 72;

  public static final int endTime = 73;

  public static final int error = 74;

  public static final int estimateAmount = 75;

  public static final int feeList = 76;

  public static final int filePath = 77;

  public static final int hvalue = 78;

  public static final int id = 79;

  public static final int ifPd = 80;

  /**
   * imageUrl (81), img (82) and imgUrl (83) follow the same rule: 'a' in ima is below 'g', and img
   * is a prefix of imgUrl.
   */
  public static final int imageUrl = 81;

  public static final int img = 82;

  public static final int imgUrl = 83;

  public static final int invoicebean = 84;

  public static final int itemId = 85;

  public static final int itemName = 86;

  public static final int itemsList = 87;

  public static final int laterTime = 88;

  public static final int latitude = 89;

  public static final int left = 90;

  public static final int licensePlateNo = 91;

  public static final int load = 92;

  public static final int loc = 93;

  public static final int loginId = 94;

  public static final int longitude = 95;

  public static final int memberCancelTime = 96;

  public static final int memberCouponId = 97;

  public static final int memberId = 98;

  public static final int memberName = 99;

  public static final int memberNum = 100;

  public static final int memberPhone = 101;

  public static final int mobileType = 102;

  public static final int model = 103;

  public static final int msg = 104;

  public static final int offsetFee = 105;

  public static final int orderBean = 106;

  public static final int orderDistance = 107;

  public static final int orderDriverDo = 108;

  public static final int orderEndTime = 109;

  public static final int orderFee = 110;

  public static final int orderId = 111;

  public static final int orderMembers = 112;

  public static final int orderNo = 113;

  public static final int orderParams = 114;

  public static final int orderPhone = 115;

  public static final int orderRemark = 116;

  public static final int orderSource = 117;

  public static final int orderStartTime = 118;

  public static final int orderStatus = 119;

  public static final int orderTime = 120;

  public static final int orientation = 121;

  public static final int otherCharges = 122;

  public static final int paymentType = 123;

  public static final int pdFlag = 124;

  public static final int peoples = 125;

  public static final int personBean = 126;

  public static final int poi = 127;

  public static final int price = 128;

  public static final int queryWord = 129;

  /**
   * reServe (130) and reServeDate (131) come before realAmount (132) because uppercase 'S' (83) is
   * below lowercase 'a' (97).
   */
  public static final int reServe = 130;

  public static final int reServeDate = 131;

  public static final int realAmount = 132;

  public static final int realDistance = 133;

  public static final int remark = 134;

  public static final int remarks = 135;

  public static final int remoteAmount = 136;

  public static final int reservationAddress = 137;

  public static final int reservationRoad = 138;

  public static final int reservationTime = 139;

  public static final int right = 140;

  public static final int rightTv = 141;

  public static final int roadToll = 142;

  public static final int seatNum = 143;

  public static final int serviceItem = 144;

  public static final int serviceItemName = 145;

  public static final int serviceName = 146;

  public static final int serviceScore = 147;

  public static final int serviceType = 148;

  public static final int speed = 149;

  public static final int splineId = 150;

  public static final int startCityName = 151;

  public static final int startId = 152;

  public static final int startLat = 153;

  public static final int startLatitude = 154;

  public static final int startLng = 155;

  public static final int startLongitude = 156;

  public static final int startName = 157;

  public static final int startTime = 158;

  public static final int startingAmount = 159;

  public static final int status = 160;

  public static final int takeMessages = 161;

  public static final int takeTaxi = 162;

  public static final int time = 163;

  public static final int tip = 164;

  public static final int title = 165;

  public static final int titleIcon = 166;

  public static final int totalFee = 167;

  public static final int tripFlag = 168;

  public static final int tripSource = 169;

  public static final int tripType = 170;

  public static final int type = 171;

  public static final int ucarRemainNum = 172;

  public static final int updateTime = 173;

  public static final int userType = 174;

  public static final int version = 175;

  public static final int versionNo = 176;

  /**
   * viewModel = 177, viewmode = 178 and viewmodel = 179 are three separate ids. A caller must use
   * the exact case of the name it means, because a near match reads a different number.
   */
  public static final int viewModel = 177;

  public static final int viewmode = 178;

  public static final int viewmodel = 179;

  public static final int waitTime = 180;

  public static final int waitingDistance = 181;

  public static final int waitingFee = 182;

  /**
   * waitingTime holds the highest id, 183, so a table that covers every id needs 184 entries. To
   * keep the ordering rule when adding a name, every id after the insertion point must move up by
   * one.
   */
  public static final int waitingTime = 183;
}
