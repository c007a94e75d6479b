/*
 * Keeps one BusLiveData per key in a map, creating it on the first request and returning that same
 * object for every later with call on the key. Each BusLiveData counts its setValue calls and
 * wraps every observer in a SkipCurrent that remembers the count at subscription time. The wrapper
 * forwards a value only once the count has grown past that mark, which filters out the value
 * LiveData replays to a new observer. Forever observers are mapped to their wrappers so that
 * removeObserver can find the one actually registered.
 */
package com.zalladex.nayun.util.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels by name: LiveDataBus.get().with("name", Type.class) gives the
 * channel's LiveData; posting on it reaches every observer of that name. An observer receives only
 * what is posted after it subscribed, never a value posted earlier.
 */
public final class LiveDataBus {

    private static final LiveDataBus BUS = new LiveDataBus();

    /**
     * Channels are created lazily and never removed, so a key keeps its LiveData, and its last
     * value, for the life of the process.
     */
    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    /** A LiveData whose new observers skip the value it already holds. */
    private static final class BusLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts every setValue. A SkipCurrent compares this count against the value it captured
         * when its observer subscribed.
         */
        private int version;
        /**
         * Maps each observer passed to observeForever to the wrapper actually registered, because
         * LiveData only knows the wrapper.
         */
        private final Map<Observer<? super T>, Observer<? super T>> foreverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // The count is raised before dispatch, so observers already subscribed see version
            // above their mark when onChanged runs.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new SkipCurrent<>(observer, version));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            SkipCurrent<T> wrapper = new SkipCurrent<>(observer, version);
            // Remembered here because a later removeObserver(observer) has to remove this wrapper,
            // not the caller's object.
            foreverWrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Falls back to the given observer when it was never registered through
            // observeForever.
            Observer<? super T> wrapper = foreverWrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private final class SkipCurrent<V> implements Observer<V> {
            private final Observer<? super V> observer;
            private final int startVersion;

            SkipCurrent(Observer<? super V> observer, int startVersion) {
                this.observer = observer;
                this.startVersion = startVersion;
            }

            @Override
            public void onChanged(V value) {
                // Example: after two setValue calls version is 2, and a new observer captures
                // startVersion 2. LiveData replays the held value on activation, but 2 > 2 fails,
                // so it is skipped. The next setValue makes version 3, which is delivered.
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            }
        }
    }
}
