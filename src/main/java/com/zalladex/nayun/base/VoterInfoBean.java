/*
 * Holds one property record as a mutable bean: estate and building ids, a
 * garden/expect/area/ridgepole/unit/floor/room location path kept both as text and as matching
 * ids, and the owner's details. Each field is read and written only through its own getter and
 * setter pair. These copy the reference with no checks, trimming or conversion, so any field can
 * be null until it is set, and no field depends on another.
 */
package com.zalladex.nayun.base;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled field by field through the setters.
 */
public class VoterInfoBean {
    /**
     * Kept as text and never generated or checked here; it stays null until setId is called.
     */
    private String id;
    /**
     * A free-form String rather than a number, so any value is accepted, including null or an
     * empty string.
     */
    private String assetsType;
    //住宅小区id
    private String residentialEstateid;
    //住宅小区名字
    private String residentialEstateName;
    //住房类型
    private Integer providerType;
    //建筑面积
    private String architectureArea;
    //使用面积
    private String practicalArea;
    //状态
    private Integer state;
    //是否出租
    private String rentOutState;
    //nc房产id
    private String ncRoomId;
    //nc项目id
    private String ncProjectId;
    //建筑物id
    private String buildingId;
    //建筑物分组分类
    private Integer estateGroupType;
    //园
    private String garden;
    //期
    private String expect;
    //区
    private String area;
    //栋/幢
    private String ridgepole;
    //单元
    private String unit;
    //层/楼层
    private String floor;
    //房间号
    private String room;

    /**
     * The id fields from here to roomId pair with the text fields of the same stem above, such as
     * garden with gardenId. Nothing keeps a pair consistent, so setting one side leaves the other
     * unchanged.
     */
    private String gardenId;
    private String expectId;
    private String areaId;
    private String ridgepoleId;
    private String unitId;
    //所处层
    private String floorId;
    //房间id
    private String roomId;

    //业主信息
    private String ownerId;
    /**
     * The owner fields are independent values; none is formatted, checked for length or tied to
     * ownerId.
     */
    private String ownerName;
    /**
     * A boxed Integer, so it can be null, and unboxing it to an int while it is unset throws
     * NullPointerException.
     */
    private Integer ownerSex;
    private String ownerCard;
    private String ownerPhone;
    /**
     * Stored as an opaque string id alongside the owner fields and passed through unchanged by its
     * accessors.
     */
    private String interspaceFrameworkId;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public String getAssetsType() {
        return assetsType;
    }

    public void setResidentialEstateid(String residentialEstateid) {
        this.residentialEstateid = residentialEstateid;
    }

    public String getResidentialEstateid() {
        return residentialEstateid;
    }

    public void setResidentialEstateName(String residentialEstateName) {
        this.residentialEstateName = residentialEstateName;
    }

    public String getResidentialEstateName() {
        return residentialEstateName;
    }

    public void setProviderType(Integer providerType) {
        this.providerType = providerType;
    }

    /**
     * Returns null when the field was never set, as getState and getEstateGroupType also do. A
     * caller comparing the result with an int literal must check for null first, or auto-unboxing
     * throws NullPointerException.
     */
    public Integer getProviderType() {
        return providerType;
    }

    /**
     * Both area values are stored as strings, so a caller that compares or adds them must parse
     * them first. A value such as "89.5" is kept exactly as passed, with any spaces or units
     * included.
     */
    public void setArchitectureArea(String architectureArea) {
        this.architectureArea = architectureArea;
    }

    public String getArchitectureArea() {
        return architectureArea;
    }

    public void setPracticalArea(String practicalArea) {
        this.practicalArea = practicalArea;
    }

    public String getPracticalArea() {
        return practicalArea;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Unlike the Integer state field, this flag is a String, so its values are whatever text the
     * caller supplies, and comparing them needs equals rather than ==.
     */
    public void setRentOutState(String rentOutState) {
        this.rentOutState = rentOutState;
    }

    public String getRentOutState() {
        return rentOutState;
    }

    public void setNcRoomId(String ncRoomId) {
        this.ncRoomId = ncRoomId;
    }

    public String getNcRoomId() {
        return ncRoomId;
    }

    public void setNcProjectId(String ncProjectId) {
        this.ncProjectId = ncProjectId;
    }

    public String getNcProjectId() {
        return ncProjectId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setEstateGroupType(Integer estateGroupType) {
        this.estateGroupType = estateGroupType;
    }

    public Integer getEstateGroupType() {
        return estateGroupType;
    }

    public void setGarden(String garden) {
        this.garden = garden;
    }

    public String getGarden() {
        return garden;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getExpect() {
        return expect;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setRidgepole(String ridgepole) {
        this.ridgepole = ridgepole;
    }

    public String getRidgepole() {
        return ridgepole;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return floor;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom() {
        return room;
    }

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
    }

    public String getGardenId() {
        return gardenId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }

    public String getExpectId() {
        return expectId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setRidgepoleId(String ridgepoleId) {
        this.ridgepoleId = ridgepoleId;
    }

    public String getRidgepoleId() {
        return ridgepoleId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerSex(Integer ownerSex) {
        this.ownerSex = ownerSex;
    }

    public Integer getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerCard(String ownerCard) {
        this.ownerCard = ownerCard;
    }

    public String getOwnerCard() {
        return ownerCard;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    /**
     * Like every setter here, it overwrites the previous value with no check, so passing null
     * clears the field.
     */
    public void setInterspaceFrameworkId(String interspaceFrameworkId) {
        this.interspaceFrameworkId = interspaceFrameworkId;
    }

    public String getInterspaceFrameworkId() {
        return interspaceFrameworkId;
    }

}
