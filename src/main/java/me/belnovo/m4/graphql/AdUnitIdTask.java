/*
 * Fetches the advertisement list and returns the ad unit ID for one zone, chosen by zoneTag and
 * read from the first listed item. execute enqueues the query with this task as its callback, and
 * convert turns the response data into the ID string.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import java.util.List;

import me.belnovo.m4.ListAdvertisementsQuery;

public class AdUnitIdTask extends GraphQLQuery<ListAdvertisementsQuery.Data, String> {
    public final String zoneTag;

    public AdUnitIdTask(String zoneTag) {
        this.zoneTag = zoneTag;
    }

    @Override
    public String convert(@NonNull ListAdvertisementsQuery.Data data) {
        List<ListAdvertisementsQuery.Item> items = data.listAdvertisements().items();
        // Only the first item is read, so the response must list at least one; get(0) on an empty
        // list throws.
        ListAdvertisementsQuery.Item ad = items.get(0);

        switch (zoneTag) {
            case "contentFront":
                return ad.contentFront();

            case "contentEnd":
                return ad.contentEnd();

            case "cover":
            // Any tag other than the two above, for example "sidebar", falls through to the cover
            // ID.
            default:
                return ad.cover();
        }
    }

    @Override
    public void execute() {
        M4SAppSyncClient.getInstance()
                .appSyncClient
                .query(new ListAdvertisementsQuery())
                .enqueue(this);
    }
}
