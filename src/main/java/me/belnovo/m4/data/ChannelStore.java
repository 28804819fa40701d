/*
 * Holds the list of live channels, loaded through a coroutine-based channel repository, converted
 * to LiveVideoModel and registered in the publication store. updateChannels starts the load; a
 * non-empty result replaces the list, then the optional completion listener runs. getChannelList
 * hands out a copy, optionally filtered by what the current skin allows, and m4() finds the
 * mtv4live channel or falls back to a fixed default model.
 */
package me.belnovo.m4.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public class ChannelStore {
    /**
     * Returned by m4() when the loaded list has no mtv4live channel; its fields are set in the
     * static block below.
     */
    public static final LiveVideoModel defaultLiveVideoModel = new LiveVideoModel();
    /**
     * Stream ids allowed under the BEIJING_22 skin, stored in lower case because checkAvailable
     * lowercases before the lookup.
     */
    private static final HashSet<String> B22_AVAILABLE_STREAMS = new HashSet<>();

    static {
        defaultLiveVideoModel.setId("30");
        defaultLiveVideoModel.setTitle("M4 Sport");
        defaultLiveVideoModel.setStreamId("mtv4live");

        B22_AVAILABLE_STREAMS.add("mtv4live");
        B22_AVAILABLE_STREAMS.add("m4sport1");
        B22_AVAILABLE_STREAMS.add("m4sport2");
        B22_AVAILABLE_STREAMS.add("m4sport3");
        B22_AVAILABLE_STREAMS.add("m4sport4");
    }

    private final PublicationStore publicationStore;
    private List<LiveVideoModel> channelList = new ArrayList<>();

    public ChannelStore(PublicationStore publicationStore) {
        this.publicationStore = publicationStore;
    }

    private void addChannels(ArrayList<LiveVideoModel> channels) {
        // An empty result leaves the previous list and store untouched, so an empty load never
        // wipes known channels.
        if (!channels.isEmpty()) {
            publicationStore.addAll(channels);
            // The list is replaced by reference, not merged; getChannelList copies it before
            // handing it out.
            channelList = channels;
        }
    }

    private boolean checkAvailable(LiveVideoModel channel) {
        // Only BEIJING_22 restricts channels. Example: stream id "M4Sport1" lowercases to
        // "m4sport1" and is available, while under any other skin every channel passes.
        switch (DataContext.currentSkin()) {
            case BEIJING_22:
                return B22_AVAILABLE_STREAMS.contains(channel.getStreamId().toLowerCase(Locale.ROOT));
            default:
                return true;
        }
    }

    public static boolean isMtv4Live(LiveVideoModel channel) {
        // An exact, case-sensitive match, unlike the lowercased lookup in checkAvailable.
        return "mtv4live".equals(channel.getStreamId());
    }

    public void updateChannels(Runnable completionListener) {
        Console.log(() -> "Updating channels");
        // The first lambda starts the load, the second handles the list and the third receives
        // errors; ignoreChannelError returns null and does nothing else.
        CoroutineBridge.<List<? extends Channel>>suspend(
                continuation -> ChannelRepository.ChannelList.INSTANCE.getOrLoad(continuation),
                channels -> onChannelsUpdated(completionListener, channels),
                ChannelStore::ignoreChannelError);
    }

    private void onChannelsUpdated(Runnable onFinished, List<? extends Channel> channels) {
        addChannels(Utils.map(channels, LiveVideoModel::fromChannel));
        // The listener is optional, and null is skipped.
        if (onFinished != null) {
            onFinished.run();
        }
    }

    public static List<? extends Channel> ignoreChannelError(Throwable throwable) {
        return null;
    }

    public List<LiveVideoModel> getChannelList(boolean onlyAvailable) {
        // Copied so filtering or caller changes never touch channelList.
        List<LiveVideoModel> list = new ArrayList<>(channelList);
        if (onlyAvailable) {
            list = Utils.filter(list, this::checkAvailable);
        }

        return list;
    }

    public LiveVideoModel m4() {
        LiveVideoModel model = Utils.findFirst(channelList, ChannelStore::isMtv4Live);
        return Utils.defaultIfNull(model, defaultLiveVideoModel);
    }
}
