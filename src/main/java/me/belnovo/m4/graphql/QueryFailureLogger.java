/*
 * Reports a failed GraphQL query to Firebase Crashlytics: a log line naming the class, the error
 * type and the message, plus the exception when one is attached.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class QueryFailureLogger implements GraphQLQuery.QueryFailureListener {

    /**
     * Text put into the log so the failing query can be told apart from others.
     */
    public String className;

    public QueryFailureLogger(String className) {
        this.className = className;
    }

    @Override
    public void onFailure(@NonNull GraphQLQuery.GraphQLQueryError etype) {
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        StringBuilder msg = new StringBuilder();
        // Builds a single line such as "GRAPHQL query failure * class: X * error type: Y *
        // message: Z".
        msg.append("GRAPHQL query failure * class: ")
                .append(className)
                .append(" * error type: ")
                .append(etype.errorType.name())
                .append(" * message: ")
                .append(etype.message);
        crashlytics.log(msg.toString());
        // Only errors that carry a Throwable are recorded as non-fatal exceptions; the rest appear
        // only in the log.
        if (etype.exception != null) {
            crashlytics.recordException(etype.exception);
        }
    }
}
