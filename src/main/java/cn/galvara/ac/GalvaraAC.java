package cn.galvara.ac;

/**
 * GalvaraAC 统一通信入口
 */
public interface GalvaraAC {

	/**
	 * 消息发布
	 */
	boolean publish(String topic, Object message);

	/**
	 * 消息发布(延迟)
	 */
	boolean delayPublish(String topic, Object message, int delaySeconds);

	/**
	 * 订阅消息
	 */
	void subscribe(String topic);

	/**
	 * 取消订阅该主题
	 */
	void unSubscribe(String topic);

}
