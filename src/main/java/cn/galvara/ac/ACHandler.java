/*
 * Callback contract that processes one typed task identified by an id and may throw.
 */
package cn.galvara.ac;

/**
 * ACHandler 任务执行处理器
 */
public interface ACHandler<T> {

	void process(String id, T task) throws Exception;

}
