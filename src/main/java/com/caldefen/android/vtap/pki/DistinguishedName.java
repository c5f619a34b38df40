/*
 * Holds the six fixed subject fields of a certificate signing request and joins them into one
 * subject string, with a common name supplied on each call. The fields are set once in the
 * constructor and never change.
 */
package com.caldefen.android.vtap.pki;

/**
 * The subject of a certificate signing request, less its common name.
 */
public class DistinguishedName {
    private final String country;
    private final String stateName;
    private final String localityName;
    private final String organizationName;
    private final String organizationUnit;
    private final String emailAddress;

    public DistinguishedName(String country, String stateName, String localityName, String organizationName,
            String organizationUnit, String emailAddress) {
        this.country = country;
        this.stateName = stateName;
        this.localityName = localityName;
        this.organizationName = organizationName;
        this.organizationUnit = organizationUnit;
        this.emailAddress = emailAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getStateName() {
        return stateName;
    }

    public String getLocalityName() {
        return localityName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /** The subject with the given common name, as written in a CSR ("CN=...,OU=...,..."). */
    public String toString(String commonName) {
        // The fields are joined in the order CN, OU, O, L, ST, C, emailAddress, and a null field
        // prints as "null": toString("dev1") with every field null gives
        // "CN=dev1,OU=null,O=null,L=null,ST=null,C=null,emailAddress=null".
        return "CN=" + commonName + ",OU=" + organizationUnit + ",O=" + organizationName + ",L=" + localityName
                + ",ST=" + stateName + ",C=" + country + ",emailAddress=" + emailAddress;
    }
}
