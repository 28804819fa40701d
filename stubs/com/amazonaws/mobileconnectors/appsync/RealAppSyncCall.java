/*
 * Builds a POST from the operation's name, variables and document, sends it with the client's
 * OkHttp client, and passes the parsed answer or a typed error to the callback. Unlike the AppSync
 * SDK, whose fetchers can serve from its cache, a fetcher given to responseFetcher here changes
 * nothing.
 */
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloCanceledException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.internal.json.JsonWriter;
import com.apollographql.apollo.response.OperationResponseParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Stand-in (with AWSAppSyncClient) for the AppSync SDK's query and mutation calls: one HTTP POST
 * of the operation, its answer parsed through the operation's response mapper. The callback is
 * told on OkHttp's dispatcher thread, as AppSync tells it on its own dispatcher.
 */
final class RealAppSyncCall<T> implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    final AWSAppSyncClient client;
    final Operation<?, T, ?> operation;
    private volatile Call call;
    private volatile boolean canceled;

    RealAppSyncCall(AWSAppSyncClient client, Operation<?, T, ?> operation) {
        this.client = client;
        this.operation = operation;
    }

    /** The request body: {"operationName", "variables", "query"}. */
    String requestBody() throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        writer.setSerializeNulls(true);
        writer.beginObject();
        writer.name("operationName").value(operation.name().name());
        writer.name("variables").beginObject();
        operation.variables().marshaller().marshal(new InputFieldJsonWriter(writer, client.scalarTypeAdapters));
        writer.endObject();
        writer.name("query").value(operation.queryDocument());
        writer.endObject();
        writer.close();
        return buffer.readUtf8();
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        if (canceled) {
            if (callback != null) {
                callback.onCanceledError(new ApolloCanceledException("Call is cancelled."));
            }
            return;
        }
        final Request request;
        try {
            request = new Request.Builder()
                    .url(client.serverUrl)
                    .header("Accept", "application/json")
                    .header("X-APOLLO-OPERATION-NAME", operation.name().name())
                    .post(RequestBody.create(requestBody(), JSON))
                    .build();
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onNetworkError(new ApolloNetworkException("Failed to build the request", e));
            }
            return;
        }
        call = client.okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (callback == null) {
                    return;
                }
                if (canceled) {
                    callback.onCanceledError(new ApolloCanceledException("Call is cancelled.", e));
                } else {
                    callback.onNetworkError(new ApolloNetworkException("Failed to execute http call", e));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response httpResponse) {
                if (callback == null) {
                    httpResponse.close();
                    return;
                }
                if (!httpResponse.isSuccessful()) {
                    callback.onHttpError(new ApolloHttpException(httpResponse));
                    return;
                }
                Response<T> response;
                try {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    OperationResponseParser<?, T> parser = new OperationResponseParser(operation,
                            operation.responseFieldMapper(), client.scalarTypeAdapters);
                    response = parser.parse(httpResponse.body().source());
                } catch (Exception e) {
                    callback.onParseError(new ApolloParseException("Failed to parse http response", e));
                    return;
                } finally {
                    httpResponse.close();
                }
                callback.onResponse(response);
            }
        });
    }

    @Override
    public RealAppSyncCall<T> responseFetcher(ResponseFetcher fetcher) {
        // No cache: every fetcher reads from the network.
        return this;
    }

    @Override
    public RealAppSyncCall<T> clone() {
        return new RealAppSyncCall<T>(client, operation);
    }

    @Override
    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
