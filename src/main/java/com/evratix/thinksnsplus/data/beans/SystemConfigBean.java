package com.evratix.thinksnsplus.data.beans;

/**
 * The app's system settings; the one-step login reads whether a new user completes the user info.
 */
public class SystemConfigBean {

    private RegisterSettings registerSettings;

    public RegisterSettings getRegisterSettings() {
        return registerSettings;
    }

    public static class RegisterSettings {

        private boolean completeData;

        public boolean isCompleteData() {
            return completeData;
        }
    }
}
