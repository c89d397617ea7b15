// Stand-in for Firebase's FirebaseOptions (com.google.firebase:firebase-common), which no registry here serves.
package com.google.firebase;

public final class FirebaseOptions {
    private FirebaseOptions() {
    }

    public static final class Builder {
        public Builder setProjectId(String projectId) { return this; }
        public Builder setApplicationId(String applicationId) { return this; }
        public Builder setApiKey(String apiKey) { return this; }
        public Builder setDatabaseUrl(String databaseUrl) { return this; }
        public Builder setStorageBucket(String storageBucket) { return this; }
        public FirebaseOptions build() { return new FirebaseOptions(); }
    }
}
