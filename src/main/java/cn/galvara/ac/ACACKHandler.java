/*
 * Callback contract notified with a typed acknowledgement once delivery on a topic completes.
 */
package cn.galvara.ac;

public interface ACACKHandler<T> {
	void deliveryComplete(String topic, T ack);
}
