/*
 * Holds an API key string and a link string, both set once in the constructor and only read
 * afterwards.
 */
package com.rallabex.checkForMLmodels.checkChangedKey;

public class data_model_class {
    private final String api_key;
    private final String api_ip_link;

    public data_model_class(String api_key, String api_ip_link) {
        this.api_key = api_key;
        this.api_ip_link = api_ip_link;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getApi_ip_link() {
        return api_ip_link;
    }
}
