/*
 * Packs a timestamp, datacenter id, worker id and sequence into one long, and keeps ids increasing
 * for each instance under a single lock. nextId reads the clock and either bumps the sequence
 * within the same millisecond or resets it on a new one. When a millisecond's sequence is used up,
 * it waits for the next millisecond, and it refuses to run when the clock is behind the last
 * stamp. The batch method calls nextId while holding the same lock.
 */
package com.calnelor.antc.snowflake;

/**
 * 雪花算法ID生成器：64位ID = 1位符号(0) + 41位毫秒时间戳(相对起始时间) + 5位datacenterId + 5位workerId + 12位毫秒内序列
 */
public class AntcSnowflakeWorker {

	/**
	 * 起始时间戳 (2020-01-01 00:00:00 UTC)
	 */
	private static final long TWEPOCH = 1577836800000L;

	private static final long WORKER_ID_BITS = 5L;

	private static final long DATACENTER_ID_BITS = 5L;

	private static final long SEQUENCE_BITS = 12L;

	/**
	 * workerId、datacenterId 最大值 31
	 */
	private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);

	/**
	 * ~(-1L << 5) keeps the low five bits set, giving 31.
	 */
	private static final long MAX_DATACENTER_ID = ~(-1L << DATACENTER_ID_BITS);

	private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;

	/**
	 * The shifts come out as 12 for worker, 17 for datacenter and 22 for the timestamp.
	 */
	private static final long DATACENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;

	private static final long TIMESTAMP_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATACENTER_ID_BITS;

	/**
	 * 毫秒内序列掩码 4095
	 */
	private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

	private final long workerId;

	private final long datacenterId;

	/**
	 * 毫秒内序列 (0~4095)
	 */
	private long sequence = 0L;

	/**
	 * 上次生成ID的时间戳
	 */
	private long lastTimestamp = -1L;

	/**
	 * @param workerId     工作机器ID (0~31)
	 * @param datacenterId 数据中心ID (0~31)
	 */
	public AntcSnowflakeWorker(long workerId, long datacenterId) {
		if (workerId > MAX_WORKER_ID || workerId < 0) {
			throw new IllegalArgumentException(String.format("workerId 必须在 0~%d 之间", MAX_WORKER_ID));
		}
		if (datacenterId > MAX_DATACENTER_ID || datacenterId < 0) {
			throw new IllegalArgumentException(String.format("datacenterId 必须在 0~%d 之间", MAX_DATACENTER_ID));
		}
		this.workerId = workerId;
		this.datacenterId = datacenterId;
	}

	/**
	 * 获得下一个ID (线程安全)
	 */
	public synchronized long nextId() {
		long timestamp = System.currentTimeMillis();
		// 时钟回拨：不能保证ID递增，拒绝生成
		if (timestamp < lastTimestamp) {
			throw new IllegalStateException(
					String.format("时钟回拨，拒绝在 %d 毫秒内生成ID", lastTimestamp - timestamp));
		}
		if (timestamp == lastTimestamp) {
			// 4095 + 1 masks to 0, which shows that the 4096 ids of this millisecond are spent.
			sequence = (sequence + 1) & SEQUENCE_MASK;
			// 毫秒内序列用完，等到下一毫秒
			if (sequence == 0) {
				timestamp = tilNextMillis(lastTimestamp);
			}
		} else {
			sequence = 0L;
		}
		lastTimestamp = timestamp;
		// Example: 1 ms after TWEPOCH with datacenter 1, worker 2 and sequence 3 gives
		// (1<<22)|(1<<17)|(2<<12)|3 = 4194304+131072+8192+3 = 4333571.
		return ((timestamp - TWEPOCH) << TIMESTAMP_SHIFT) | (datacenterId << DATACENTER_ID_SHIFT)
				| (workerId << WORKER_ID_SHIFT) | sequence;
	}

	/**
	 * 批量获得ID
	 */
	public synchronized long[] nextId(int size) {
		// A size of zero returns an empty array; a negative size makes the array creation throw
		// NegativeArraySizeException.
		long[] ids = new long[size];
		for (int i = 0; i < size; i++) {
			// nextId re-enters the lock this thread already holds, so no other thread can take ids
			// from the middle of the batch.
			ids[i] = nextId();
		}
		return ids;
	}

	private long tilNextMillis(long lastTimestamp) {
		long timestamp = System.currentTimeMillis();
		// Busy-spins without sleeping until the clock moves past the last stamp.
		while (timestamp <= lastTimestamp) {
			timestamp = System.currentTimeMillis();
		}
		return timestamp;
	}

	@Override
	public String toString() {
		return "AntcSnowflakeWorker[workerId=" + workerId + ", datacenterId=" + datacenterId + "]";
	}
}
