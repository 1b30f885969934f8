// Stand-in for Realm's io.realm.RealmConfiguration: only the file name matters here.
package io.realm;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this; // accepted and ignored
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this; // an unreadable store file is dropped anyway (see Realm.load)
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this; // accepted and ignored
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this; // accepted and ignored
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
