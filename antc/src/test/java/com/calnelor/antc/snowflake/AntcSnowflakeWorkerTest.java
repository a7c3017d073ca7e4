package com.calnelor.antc.snowflake;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class AntcSnowflakeWorkerTest {

	@Test
	void idsStayUniqueAndIncreasingAcrossThreads() throws Exception {
		// 4 threads x 20000 ids run past 4096 ids in a millisecond, so the sequence wraps
		AntcSnowflakeWorker worker = new AntcSnowflakeWorker(31, 31);
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<long[]>> results = new ArrayList<>();
		for (int t = 0; t < 4; t++) {
			results.add(pool.submit(() -> {
				long[] ids = new long[20000];
				for (int i = 0; i < ids.length; i++) {
					ids[i] = worker.nextId();
				}
				return ids;
			}));
		}
		Set<Long> all = new HashSet<>();
		for (Future<long[]> result : results) {
			long[] ids = result.get();
			assertThat(ids).doesNotHaveDuplicates().isSorted();
			for (long id : ids) {
				all.add(id);
			}
		}
		pool.shutdown();
		assertThat(all).hasSize(80000);
		assertThat(worker.nextId()).isGreaterThan(all.stream().max(Long::compare).get());
	}
}
