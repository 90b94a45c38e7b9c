/*
 * Callback that receives a Progress snapshot holding total and completed counts.
 */
package com.brabeto.mpcore.pojo.webservice;

public interface ProgressCallback {

    void run(Progress progress);

    class Progress {

        private long total;
        private long completed;

        public Progress(long total, long completed) {
            this.total = total;
            this.completed = completed;
        }

        public long getCompleted() {
            return completed;
        }

        /**
         * Divides as doubles, so 25 of 100 gives 0.25. A total of 0 gives NaN when completed is 0
         * and Infinity when completed is positive, without throwing.
         */
        public double getFractionCompleted() {
            return Double.valueOf(getCompleted()) / Double.valueOf(getTotal());
        }

        public long getTotal() {
            return total;
        }
    }
}
