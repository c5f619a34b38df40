package ibutils;

/**
 * Keeps the country list the splash response carries, as its JSON text, for the screens that
 * pick a country later.
 */
public final class CountryListCache {

    private static final CountryListCache INSTANCE = new CountryListCache();

    private volatile String countryListJson;

    private CountryListCache() {
    }

    public static CountryListCache getInstance() {
        return INSTANCE;
    }

    public void saveCountryList(String countryListJson) {
        this.countryListJson = countryListJson;
    }

    /**
     * Null until a splash response with a country list has been saved.
     */
    public void setCountryList(String countryListJson) {
        saveCountryList(countryListJson);
    }

    public String getCountryList() {
        return countryListJson;
    }
}
