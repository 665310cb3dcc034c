/*
 * Delivers messages inside the application. A topic is deliverable only after subscribe adds it to
 * the concurrent topics set. publish turns the message into JSON, then distribute finds the
 * topic's handler through getHandler and parses the JSON back into that handler's generic type
 * before calling process. After each accepted publish, every ACACKHandler bean is notified.
 */
package cn.galvara.ac.core;

import java.util.*;
import java.util.concurrent.*;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson2.JSON;

import cn.galvara.ac.*;
import cn.galvara.ac.annotation.Topic;
import cn.galvara.ac.core.chains.*;

/**
 * LocalGalvaraAC delivers messages within this application
 */
@Component
public class LocalGalvaraAC implements GalvaraAC, ACDistributer {

	private final Set<String> topics = ConcurrentHashMap.newKeySet();

	private final GetHandler getHandler = new HashGetHandler();

	@Autowired
	private ObjectProvider<ACACKHandler> ackHandlers;

	@Autowired(required = false)
	public void setHandlers(List<ACHandler> handlers) {
		for (ACHandler handler : handlers) {
			// Each handler class must carry Topic, and its value becomes the key; a later handler
			// with the same value replaces an earlier one.
			CoreData.handlerMap.put(handler.getClass().getAnnotation(Topic.class).value(), handler);
		}
	}

	@Override
	public boolean publish(String topic, Object message) {
		if (!topics.contains(topic)) {
			return false;
		}
		distribute(topic, JSON.toJSONString(message));
		// Acks run even when no handler was found or process threw, since distribute returns
		// quietly in both cases.
		ackHandlers.forEach(ack -> ack.deliveryComplete(topic, message));
		return true;
	}

	@Override
	public boolean delayPublish(String topic, Object message, int delaySeconds) {
		// Returns true at once; the subscription is checked only when the timer fires, and that
		// result is discarded.
		CompletableFuture.runAsync(() -> publish(topic, message), CompletableFuture.delayedExecutor(delaySeconds, TimeUnit.SECONDS));
		return true;
	}

	@Override
	public void subscribe(String topic) {
		topics.add(topic);
	}

	@Override
	public void unSubscribe(String topic) {
		topics.remove(topic);
	}

	@Override
	public void distribute(String topic, String message) {
		ACHandler handler = getHandler.get(topic);
		if (handler == null) {
			return;
		}
		try {
			// For ACHandler<Integer>, the JSON "\"1\"" parses to the Integer 1.
			handler.process(topic, JSON.parseObject(message, GenericTypeResolver.resolveTypeArgument(handler.getClass(), ACHandler.class)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
