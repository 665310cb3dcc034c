/*
 * Resolves handlers by looking up the topic directly in the shared CoreData.handlerMap.
 */
package cn.galvara.ac.core.chains;

import cn.galvara.ac.ACHandler;
import cn.galvara.ac.core.CoreData;

public class HashGetHandler implements GetHandler {

	@Override
	public ACHandler get(String topic) {
		return CoreData.handlerMap.get(topic);
	}
}
