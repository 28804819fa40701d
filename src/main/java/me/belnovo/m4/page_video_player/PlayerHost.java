package me.belnovo.m4.page_video_player;

import android.content.Context;
import android.media.AudioManager;

import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.utils.Utils;

/**
 * Base for a video player backend that publishes its state through LiveData fields: stream type,
 * playback state, duration, position, mute, captions, buffering and effective volume. Subclasses
 * supply seeking, seeking to the live position and switching captions. The base handles play,
 * pause and stop by posting the wanted playing flag to the listener. The caption setting LiveData
 * comes from VideoPageSetupContext instead of being created here.
 */
public abstract class PlayerHost {
    public MutableLiveData<StreamType> streamTypeLiveData = new MutableLiveData();
    public MutableLiveData<PlaybackState> playbackStateLiveData = new MutableLiveData();
    public MutableLiveData<Double> durationLiveData = new MutableLiveData();
    public MutableLiveData<Double> positionLiveData = new MutableLiveData();
    public MutableLiveData<Double> seekEventLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> muteLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> ccAvailabilityLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> ccSettingLiveData = VideoPageSetupContext.getCcSetting();
    public MutableLiveData<Integer> volumeLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> bufferingLiveData = new MutableLiveData();
    protected String publicationId;
    protected AudioManager audioManager;
    /**
     * Gets true on play and false on pause or stop, before any playback state change.
     */
    protected final Utils.ValueCallback<Boolean> playbackSettingListener;
    /**
     * Set to 100 or 0 by setMute; it scales the device percentage into the published volume.
     */
    private int appVolumePercent = 100;
    protected boolean isWidget = false;

    private int getDeviceVolumePercent() {
        int deviceVolumeLevel = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int deviceMaxVolumeLevel = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales the device level to 0..100 and rounds it, so level 7 of max 15 gives 46.67 and
        // then 47. A max of 0 counts as full volume.
        return deviceMaxVolumeLevel > 0 ? Math.round((float) deviceVolumeLevel / (float) deviceMaxVolumeLevel * 100.0F) : 100;
    }

    public abstract void seekLivePosition();

    public void setMute(boolean muted) {
        this.appVolumePercent = muted ? 0 : 100;
        this.muteLiveData.setValue(muted);
        this.updateVolumeLiveData();
    }

    public void updateVolumeLiveData() {
        int deviceVolumePercent = this.getDeviceVolumePercent();
        // With integer math, 100 * 47 / 100 = 47 when unmuted, and 0 at any device level when
        // muted.
        int volume = this.appVolumePercent * deviceVolumePercent / 100;
        this.volumeLiveData.setValue(volume);
    }

    public StreamType streamType() {
        return this.streamTypeLiveData.getValue();
    }

    public PlaybackState playbackState() {
        return this.playbackStateLiveData.getValue();
    }

    public Double duration() {
        return this.durationLiveData.getValue();
    }

    public Double position() {
        return this.positionLiveData.getValue();
    }

    public abstract void seek(double position);

    public void play() {
        this.playbackSettingListener.post(true);
        this.playbackStateLiveData.setValue(PlaybackState.PLAYBACK);
    }

    public void pause() {
        this.playbackSettingListener.post(false);
        this.playbackStateLiveData.setValue(PlaybackState.PAUSED);
    }

    /**
     * Stop only posts false and leaves the playback state LiveData at its last value.
     */
    public void stop() {
        this.playbackSettingListener.post(false);
    }

    public Boolean isMute() {
        // Comparing with Boolean.TRUE makes an unset value count as false.
        return this.muteLiveData.getValue() == Boolean.TRUE;
    }

    public abstract void enableCC(boolean enable);

    public Boolean hasCC() {
        return this.ccAvailabilityLiveData.getValue() == Boolean.TRUE;
    }

    public Boolean isCCEnabled() {
        return this.ccSettingLiveData.getValue() == Boolean.TRUE;
    }

    public PlayerHost(Context context, Utils.ValueCallback<Boolean> playbackSettingListener) {
        this.playbackSettingListener = playbackSettingListener;
        // audioManager must be set before updateVolumeLiveData runs below, because that method
        // reads it.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.bufferingLiveData.setValue(false);
        this.updateVolumeLiveData();
    }

    public interface InterfaceListener {
        void updatePlayerControls(boolean visible);

        void toggleRelatedOverlay(boolean show);

        void setAutoHide(boolean autoHide);

        void updateAspectRatio(int width, int height);

        void updateBufferingIcon(boolean buffering);
    }

    public static enum PlaybackState {
        IDLE,
        PLAYBACK,
        PAUSED;

        private PlaybackState() {
        }
    }
}
