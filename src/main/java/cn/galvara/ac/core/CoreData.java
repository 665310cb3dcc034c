/*
 * Keeps one shared, thread-safe map from topic name to that topic's handler.
 */
package cn.galvara.ac.core;

import java.util.*;
import java.util.concurrent.*;

import cn.galvara.ac.ACHandler;

/**
 * CoreData: each topic's handler
 */
public class CoreData {
	public static final Map<String, ACHandler> handlerMap = new ConcurrentHashMap<>();
}
