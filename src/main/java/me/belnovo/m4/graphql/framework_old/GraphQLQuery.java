package me.belnovo.m4.graphql.framework_old;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/**
 * Base for one Apollo query. Subclasses start the call in execute() and map the data in convert().
 * Results and failures are posted to the main looper, so listeners always run on the main thread.
 */
public abstract class GraphQLQuery<T_GQLQueryData extends Operation.Data, T_Result>
    extends GraphQLCall.Callback<T_GQLQueryData>
{

    /**
     * An interface defining the callback for delivering query result
     * @param <I_T_Result> The return type of the query
     */
    public interface QueryResultListener<I_T_Result> {
        void onResult(I_T_Result ret);
    }

    /**
     * An interface defining the callback for error handling
     */
    public interface QueryFailureListener {
        void onFailure(GraphQLQueryError error);
    }

    /**
     * An error produced by the query when it was unable to deliver a query result.
     */
    public static class GraphQLQueryError {
        public final Type   errorType;
        public final String message;
        public final Exception  exception;

        public GraphQLQueryError(Type errorType, String message, Exception exception)
        {
            this.errorType = errorType;
            this.message   = message;
            this.exception = exception;
        }

        public enum Type {
            /**
             * The error occurred while transforming the response data to the return type.
             */
            PARSE,

            /**
             * The error occurred at API side.
             */
            API,

            /**
             * Error independent from the API (problems with connection, request execution, etc.)
             */
            APOLLO
        }
    }

    /**
     * Both listeners default to no-ops, so delivery never meets a null listener. Nothing is
     * delivered anywhere until onResult sets them.
     */
    private QueryResultListener<T_Result> resultListener = ret -> { };
    private QueryFailureListener          failureListener = error -> { };

    private QueryFailureLogger failureLogger;

    /**
     * Every listener call is posted through this main-looper handler, whatever thread Apollo calls
     * back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public GraphQLQuery() {
        failureLogger = new QueryFailureLogger(getClass().getSimpleName());
    }

    /**
     * Sets the callback that will listen to results. Default behavior for error delivery will be noop.
     * @return itself
     */
    public GraphQLQuery<T_GQLQueryData, T_Result> onResult(QueryResultListener<T_Result> listener) {
        // Replaces any earlier failure listener with a no-op.
        return this.onResult(listener, error -> { });
    }

    /**
     * Sets the callback that that will listen to success and error results.
     * @return itself
     */
    public GraphQLQuery<T_GQLQueryData, T_Result> onResult(QueryResultListener<T_Result> resultListener,
                                                                                QueryFailureListener failureListener)
    {
        // Each call replaces both listeners. They are read only when the posted delivery runs, so
        // setting them after execute() still takes effect for a result not yet delivered.
        this.resultListener = resultListener;
        this.failureListener = failureListener;
        return this;
    }

    public abstract void execute();

    /**
     * Converts the GQL data to the result type.
     */
    public abstract T_Result convert(T_GQLQueryData data);

    // -----------------------------------------------------------------------------------------------
    // Callbacks from Apollo
    // -----------------------------------------------------------------------------------------------

    @Override
    public void onFailure(ApolloException e) {
        handleQueryError(new GraphQLQueryError(GraphQLQueryError.Type.APOLLO, e.getMessage(), e));
    }

    @Override
    public void onResponse(Response<T_GQLQueryData> response) {
        // convert runs on the Apollo callback thread; only its result is posted. An exception from
        // it is reported as PARSE.
        if(!response.hasErrors()) {
            try {
                T_GQLQueryData gqlData = response.data();
                T_Result ret = convert(gqlData);
                handler.post(() -> notifyResult(ret));
            } catch (Exception e) {
                handleQueryError(new GraphQLQueryError(
                        GraphQLQueryError.Type.PARSE, e.getMessage(), e));
            }
        } else {
            // A response with errors is still delivered as a result if convert succeeds on its
            // data.
            try{
                // HACK: Even when the backend informed the app that there was an error,
                //       the response may still carry data, so it is converted first.
                //
                //       Only the first error message is reported on failure.
                T_GQLQueryData gqlData = response.data();
                T_Result ret = convert(gqlData);
                handler.post(() -> notifyResult(ret));

            }
            catch(Exception e)
            {
                // Reached only when convert throws on an error response. Only the first error's
                // message is reported, with no exception, so the logger records just a breadcrumb
                // for API errors.
                handleQueryError(new GraphQLQueryError(GraphQLQueryError.Type.API,
                        response.errors().get(0).message(), null));
            }
        }

    }

    // -----------------------------------------------------------------------------------------------
    // Error Handling
    // -----------------------------------------------------------------------------------------------

    private void handleQueryError(GraphQLQueryError error) {
        handler.post(() -> notifyFailure(error));
    }

    protected void notifyFailure(GraphQLQueryError error) {
        // the failureListener may be overwritten through the onResult method.
        failureListener.onFailure(error);
        // Logging runs after the listener, so a listener that throws skips the log.
        failureLogger.onFailure(error);
    }

    // -----------------------------------------------------------------------------------------------
    // Result Handling
    // -----------------------------------------------------------------------------------------------

    public void notifyResult(Object ret) {
        // ret always comes from convert, so the cast to T_Result holds.
        resultListener.onResult((T_Result)ret);
    }

}
