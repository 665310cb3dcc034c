/*
 * Strategy for resolving the ACHandler that serves a given topic name.
 */
package cn.galvara.ac.core.chains;

import cn.galvara.ac.ACHandler;

public interface GetHandler {
	ACHandler get(String topic);
}
