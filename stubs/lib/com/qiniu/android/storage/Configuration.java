// Stand-in for the Qiniu upload SDK's Configuration: where uploads go. The Qiniu cloud can't be
// had here: the system property telnofen.server (the replacement backend on this machine) takes
// its place when it is set.
package com.qiniu.android.storage;

public class Configuration {
    final String upHost;

    private Configuration(String upHost) {
        this.upHost = upHost;
    }

    public static class Builder {
        public Configuration build() {
            String server = System.getProperty("telnofen.server", "");
            return new Configuration(server.isEmpty() ? "https://upload.qiniup.com" : server);
        }
    }
}
