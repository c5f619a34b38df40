package com.lorsatix.sg.solvaza;

/**
 * One environment or PWEB server that can be picked on the environment selection screen: its list
 * index, its title, its key (for a PWEB server, the PWEB_SERVERS name, which is its server type),
 * and for an environment its certificate pins and hosts. Saved to the settings as JSON.
 */
public class IWEnvironment {

    private final int id;
    private final String title;
    private final String key;
    private String twebCertPin;
    private String mbankingCertPin;
    private String individualCertPin;
    private String businessCertPin;
    private final boolean pwebServer;
    private String baseUrl;
    private String apiGateway;

    public IWEnvironment(int id, String title, String key, String twebCertPin, String mbankingCertPin,
                         String individualCertPin, String businessCertPin, boolean pwebServer,
                         String baseUrl, String apiGateway) {
        this(id, title, key, pwebServer);
        this.twebCertPin = twebCertPin;
        this.mbankingCertPin = mbankingCertPin;
        this.individualCertPin = individualCertPin;
        this.businessCertPin = businessCertPin;
        this.baseUrl = baseUrl;
        this.apiGateway = apiGateway;
    }

    public IWEnvironment(int id, String title, String key, boolean pwebServer) {
        this.id = id;
        this.title = title;
        this.key = key;
        this.pwebServer = pwebServer;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public boolean isPwebServer() {
        return pwebServer;
    }

    /**
     * The server type of a saved PWEB server: its key.
     */
    public String getServerType() {
        return key;
    }
}
