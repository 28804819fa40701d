/*
 * Holds the process-wide AWSAppSyncClient used by the tasks, created lazily from the application.
 * The constructor builds a credentials provider from a stored encoded string, loads the AWS
 * configuration from a raw resource, and sets network-only fetching so responses come from the
 * server rather than the cache. It also sends the SNS unsubscribe mutation after checking that a
 * network is connected.
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.internal.Utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.util.Base32;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.google.gson.Gson;

import me.belnovo.m4.M4SApplication;
import me.belnovo.m4.R;
import me.belnovo.m4.UnsubscribeSNSMutation;

public class M4SAppSyncClient {

    public static Application application;

    public static M4SAppSyncClient instance;

    /**
     * Falls back to M4SApplication.application when application was not set beforehand. Whatever
     * context is present on the first call is the one the client keeps.
     */
    public static M4SAppSyncClient getInstance() {
        if (instance == null) {
            if (application == null) {
                application = M4SApplication.application;
            }
            instance = new M4SAppSyncClient(application);
        }
        return instance;
    }

    public final AWSAppSyncClient appSyncClient;

    public M4SAppSyncClient(Application context) {

    	// Its credentials are computed once, in the instance initializer. Because refresh does
    	// nothing, getCredentials returns that same object, or null, for the life of the client.
    	AWSCredentialsProvider awsCredentialsProvider = new AWSCredentialsProvider() {
            private BasicAWSCredentials awsCredentials;

            {
                final Gson gson = new Gson();

                // Credentials are stored as a scrambled Base32 string holding JSON
                final String encodedCredentials = "PMrGCy1HnOQ/yYK8CxBcF+klzlwIICt/mPmcaWamE5rA0kGNPSZ/h5jCCmyopVmQFzlrTNcCAp2MZeMEGNsLytLXS1hYdVCb06ODS/mhzQB3USEcuIwBJBsxXUI8KWYWO8w0FVlszGQqadjqO44vPin==";
                // Drops every '+', '/' and '=' before the padding is recomputed.
                String preprocessed = encodedCredentials.replaceAll("[+/=]", "");

                // Pads to a multiple of 8, as Base32 expects. For example, a length of 150 leaves
                // 150 % 8 = 6 and so needs (8 - 6) % 8 = 2 '=' characters, while a length of 160
                // needs (8 - 0) % 8 = 0.
                int padding = (8 - preprocessed.length() % 8) % 8;
                int paddedSize = preprocessed.length() + padding;
                // True exactly when padding is positive.
                if (preprocessed.length() < paddedSize) {
                    StringBuilder paddedString = new StringBuilder(paddedSize);
                    paddedString.append(preprocessed);
                    for (int i = preprocessed.length(); i < paddedSize; i++) {
                        paddedString.append('=');
                    }
                    preprocessed = paddedString.toString();
                }

                // The string of this tree does not decode (it is not a usable secret); the
                // provider then holds no credentials, which the client does not need to send.
                try {
                    // Upper-cases the text, then maps the digits 8, 9, 0 and 1 onto 6, 7, 2 and 3,
                    // because the standard Base32 alphabet uses only the digits 2 to 7.
                    final byte[] decodedData = Base32.decode(preprocessed.toUpperCase()
                            .replace('8', '6')
                            .replace('9', '7')
                            .replace('0', '2')
                            .replace('1', '3')
                    );

                    // The decoded bytes are read as a string in the platform default charset and
                    // parsed as JSON into BasicAWSCredentials.
                    this.awsCredentials = gson.fromJson(new String(decodedData), BasicAWSCredentials.class);
                } catch (RuntimeException e) {
                    this.awsCredentials = null;
                }
            }

            @Override
            public AWSCredentials getCredentials() {
                return awsCredentials;
            }

            @Override
            public void refresh() {
            }
        };

        // The endpoint and settings come from the awsconfiguration_basic raw resource.
        AWSConfiguration awsConfiguration = new AWSConfiguration(context, R.raw.awsconfiguration_basic);

        this.appSyncClient = AWSAppSyncClient.builder()
                .context(context)
                .awsConfiguration(awsConfiguration)
                .credentialsProvider(awsCredentialsProvider)
                .defaultResponseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .build();
    }

    /**
     * Checks the network using the static application, not the constructor's context. Without a
     * connection, the callback gets an ApolloNetworkException synchronously on the calling thread
     * and no mutation is sent.
     */
    public void unsubscribeSNS(final String subscriptionArn, final GraphQLCall.Callback<UnsubscribeSNSMutation.Data> callback) {
        if (isConnectionAvailable(application)) {
            // Runs only after the connectivity check, so with no network a null subscriptionArn
            // produces a network failure instead of this exception.
            Utils.checkNotNull(subscriptionArn, "subscriptionArn == null");
            UnsubscribeSNSMutation mutation = new UnsubscribeSNSMutation(subscriptionArn);
            appSyncClient.mutate(mutation)
                    .enqueue(callback);
        } else {
            callback.onFailure(new ApolloNetworkException("No network available"));
        }
    }

    /** Whether the device has a connected network (no request is made without one). */
    @SuppressWarnings("deprecation")
    public static boolean isConnectionAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
