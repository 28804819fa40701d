/*
 * Sends each query failure to Crashlytics as a log line with the query's class name, error type
 * and message, and records the exception when there is one. If any Crashlytics call throws, the
 * type and any stack trace go to standard output instead.
 */
package me.belnovo.m4.graphql.framework_old;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class QueryFailureLogger implements GraphQLQuery.QueryFailureListener {

    /**
     * Simple class name of the owning query, so log lines show which query failed.
     */
    private String className;

    public QueryFailureLogger(String className) {
        this.className = className;
    }

    @Override
    public void onFailure(GraphQLQuery.GraphQLQueryError error) {

        try{

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("GRAPHQL query failure * class: " + this.className
                    + " * error type: " + error.errorType.name() + " * message: " + error.message);

            // API errors built by GraphQLQuery carry a null exception, so only the log line is
            // written for them.
            if(error.exception != null)
            {
                crashlytics.recordException(error.exception);
            }

        }
        catch(Exception ex){

            System.out.println("GRAPHQL query failure: " + error.errorType.name());

            if(error.exception != null)
            {
                for (StackTraceElement element : error.exception.getStackTrace())
                {
                    System.out.println(element.toString());
                }
            }

        }

    }
}
