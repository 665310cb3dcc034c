/*
 * Contract for routing a raw string message received on a topic.
 */
package cn.galvara.ac.core;

public interface ACDistributer {

	void distribute(String topic, String message);

}
