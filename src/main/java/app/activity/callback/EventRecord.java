package app.activity.callback;

/**
 * Pairs a system API key with a description. Both fields are public and may be null.
 */
public class EventRecord {
    public String infoDesc;
    public String systemApi;

    public static class Builder {

        public String infoDesc = null;
        public String systemApi = null;

        public Builder setInfoDesc(final String infoDesc) {
            this.infoDesc = infoDesc;
            return this;
        }

        public Builder setSystemApi(final String systemApi) {
            this.systemApi = systemApi;
            return this;
        }

        /**
         * Each call creates a new record from the builder's current fields, so one builder can
         * produce several records.
         */
        public EventRecord build() {
            final EventRecord eventRecord = new EventRecord();
            eventRecord.systemApi = this.systemApi;
            eventRecord.infoDesc = this.infoDesc;
            return eventRecord;
        }
    }


    /**
     * Null fields print as "null". The "PandoraEventRecord" prefix is a fixed literal, not derived
     * from the class name.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PandoraEventRecord{");
        sb.append("systemApi=").append(this.systemApi);
        sb.append(", infoDesc=").append(this.infoDesc);
        sb.append("}");
        return sb.toString();
    }
}
