// Stand-in for kotlinx.coroutines.channels.ChannelIterator under a renamed name.
package app.concurrent;

public interface ChannelIterator extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
