/*
 * Checks that only subscribed topics are published, that payloads reach the handler converted to
 * its type, and that acks follow, including a delayed one.
 */
package cn.galvara.ac;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import cn.galvara.ac.annotation.Topic;

public class GalvaraACTest {

	/**
	 * Vector is used because the delayed delivery adds from another thread.
	 */
	static List<Object> seen = new Vector<>();

	@Topic("n")
	public static class Handler implements ACHandler<Integer>, ACACKHandler<Object> {
		public void process(String id, Integer task) {
			seen.add(task + 1);
		}

		public void deliveryComplete(String topic, Object ack) {
			seen.add(topic + ack);
		}
	}

	@Test
	public void publishReachesSubscribedHandlers() throws Exception {
		GalvaraAC ac = new AnnotationConfigApplicationContext("cn.galvara.ac").getBean(GalvaraAC.class);
		assertFalse(ac.publish("n", "1"));
		ac.subscribe("n");
		assertTrue(ac.publish("n", "1") && ac.delayPublish("n", "5", 1));
		// The delayed "5" has not fired yet, so only "1"+1 and its ack appear.
		assertEquals(List.of(2, "n1"), seen);
		// Waits past the one-second delay, while still subscribed, so "5" becomes 6 and its ack
		// follows.
		Thread.sleep(1500);
		ac.unSubscribe("n");
		assertFalse(ac.publish("n", "1"));
		assertEquals(List.of(2, "n1", 6, "n5"), seen);
	}
}
