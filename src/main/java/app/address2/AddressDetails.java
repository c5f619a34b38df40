package app.address2;

/**
 * This model will handle address details
 */

public class AddressDetails {

    /**
     * All fields are public and unvalidated, so callers can bypass the setters, and every value
     * stays null until something assigns it.
     */
    public String houseNumber;
    public String streetName;
    public String buildingName;
    public String floor;
    public String unitNumber;
    public String city;
    public String state;
    public String country;
    public String district;
    public String region;
    public String block;
    public String province;
    public String addressType;
    /**
     * Kept as a String so postal codes keep any leading zeros, which a numeric type would drop.
     */
    public String zipCode;
    /**
     * addressLine3 and addressLine4 are independent of streetName and roadName, and no line is
     * built from another.
     */
    public String addressLine3;
    public String addressLine4;
    public String roadName;
    /**
     * Nothing here builds fullAddress from the other parts, so changing a part leaves it as it was
     * and callers must set it themselves.
     */
    public String fullAddress;


    /**
     * This method will set address type
     *
     * @param addressType addressType
     */
    public void setAddressType(String addressType) {
        // Stores the value as given, null included, with no check against a fixed set of types.
        this.addressType = addressType;
    }

    /**
     * This method will set house number
     *
     * @param houseNumber houseNumber
     */
    public void setHouseNumber(String houseNumber) {
        // Kept as text, so values such as "12A" or a range fit without conversion.
        this.houseNumber = houseNumber;
    }

    /**
     * This method will set street name
     *
     * @param streetName streetName
     */
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * This method will set roadName
     *
     * @param roadName roadName
     */

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * This method will set address line 3
     *
     * @param addressLine3 addressLine3
     */

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    /**
     * This method will set district
     *
     * @param district district
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Region and province are separate fields, and neither is filled from the other.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * This method will set unit number
     *
     * @param unitNumber unitNumber
     */
    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    /**
     * This method will set full address
     *
     * @param fullAddress fullAddress
     */

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * This method will set address line 4
     *
     * @param addressLine4 addressLine4
     */

    public void setAddressLine4(String addressLine4) {
        this.addressLine4 = addressLine4;
    }


    /**
     * Getters return the stored reference with no fallback, so any field never set comes back
     * null.
     */
    public String getCountry() {
        return country;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloor() {
        return floor;
    }

    public String getProvince() {
        return province;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getBlock() {
        return block;
    }

    public String getZipCode() {
        return zipCode;
    }


    public String getAddressType() {
        return addressType;
    }

    /**
     * This method will get houseNumber
     *
     * @return houseNumber
     */

    public String getHouseNumber() {
        return houseNumber;
    }

    /**
     * This method will get streetName
     *
     * @return streetName
     */

    public String getStreetName() {
        return streetName;
    }

    /**
     * This method will get roadName
     *
     * @return roadName
     */

    public String getRoadName() {
        return roadName;
    }

    /**
     * This method will get addressLine3
     *
     * @return addressLine3
     */

    public String getAddressLine3() {
        return addressLine3;
    }

    /**
     * This method will get district
     *
     * @return district
     */

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }

    /**
     * This method will get unitNumber
     *
     * @return unitNumber
     */

    public String getUnitNumber() {
        return unitNumber;
    }

    /**
     * This method will get fullAddress
     *
     * @return fullAddress
     */

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * This method will get addressLine4
     *
     * @return addressLine4
     */

    public String getAddressLine4() {
        return addressLine4;
    }

    /**
     * This method will set country
     *
     * @param country country
     */

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * This method will set buildingName
     *
     * @param buildingName buildingName
     */

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * This method will set floor
     *
     * @param floor floor
     */

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * This method will set province
     *
     * @param province province
     */

    public void setProvince(String province) {
        this.province = province;
    }


    /**
     * This method will set state
     *
     * @param state state
     */

    public void setState(String state) {
        this.state = state;
    }

    /**
     * This method will set city
     *
     * @param city city
     */

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * This method will set block
     *
     * @param block block
     */

    public void setBlock(String block) {
        this.block = block;
    }

    /**
     * This method will set zipCode
     *
     * @param zipCode zipCode
     */

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
