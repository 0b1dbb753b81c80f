package com.google.android.ump;

/** Stand-in for UMP's ConsentRequestParameters. */
public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /** No consent form is ever required here, so the request's settings are not kept. */
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
