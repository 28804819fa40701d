/*
 * Base for the query tasks. It is the Apollo callback given to enqueue, converts response data
 * with the subclass's convert, and posts the outcome to the main thread. Results go to
 * resultListener. Conversion failures, API errors and transport failures become a
 * GraphQLQueryError of type PARSE, API or APOLLO and pass through deliverError to failureListener
 * and failureLogger. Both listeners default to no-ops, so a query runs even with none attached.
 */
package me.belnovo.m4.graphql;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public abstract class GraphQLQuery<T_GQLQueryData extends Operation.Data, T_Result> extends GraphQLCall.Callback<T_GQLQueryData> {

    public static class GraphQLQueryError {
        /**
         * Records where the failure came from. exception is null for API errors, where only the
         * server's message is kept.
         */
        public final Type errorType;
        public final String message;
        public final Exception exception;

        public GraphQLQueryError(Type errorType, String message, Exception exception) {
            this.errorType = errorType;
            this.message = message;
            this.exception = exception;
        }

        public enum Type {
            PARSE, API, APOLLO
        }
    }

    public interface QueryResultListener<I_T_Result> {
        void onResult(I_T_Result result);
    }

    public interface QueryFailureListener {
        void onFailure(GraphQLQueryError error);
    }

    public QueryResultListener<T_Result> resultListener = result -> { };
    public QueryFailureListener failureListener = error -> { };
    public QueryFailureLogger failureLogger = new QueryFailureLogger(this.getClass().getSimpleName());
    /**
     * Bound to the main looper, so listener calls run on the UI thread whichever thread delivers
     * the response.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public abstract T_Result convert(T_GQLQueryData data);

    public abstract void execute();

    @Override
    public void onResponse(Response<T_GQLQueryData> response) {
        if (!response.hasErrors()) {
            try {
                // Any exception from convert, such as a ClassCastException or a null field, is
                // caught and reported as a PARSE error.
                T_Result result = convert(response.data());
                // Conversion runs on the thread that delivers the response; only the listener call
                // is posted.
                handler.post(() -> resultListener.onResult(result));
            } catch (Exception e) {
                GraphQLQueryError error = new GraphQLQueryError(GraphQLQueryError.Type.PARSE, e.getMessage(), e);
                handler.post(() -> deliverError(error));
            }
        } else {
            // Partial data may still be usable even when the API reports errors
            try {
                T_Result result = convert(response.data());
                handler.post(() -> resultListener.onResult(result));
            } catch (Exception e) {
                // Reports only the first server error's message, with no exception attached.
                String errorMessage = response.errors().get(0).message();
                GraphQLQueryError error = new GraphQLQueryError(GraphQLQueryError.Type.API, errorMessage, null);
                handler.post(() -> deliverError(error));
            }
        }
    }

    @Override
    public void onFailure(ApolloException e) {
        // Any ApolloException from the call becomes an APOLLO error that carries the exception.
        GraphQLQueryError error = new GraphQLQueryError(GraphQLQueryError.Type.APOLLO, e.getMessage(), e);
        handler.post(() -> deliverError(error));
    }

    /** Tells the failure listener, then logs the failure (on the main thread). */
    protected void deliverError(GraphQLQueryError error) {
        failureListener.onFailure(error);
        failureLogger.onFailure(error);
    }
}
