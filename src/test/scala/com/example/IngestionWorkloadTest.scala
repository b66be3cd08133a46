/*
 * Runs IngestionWorkload on a local Spark session, once with location "true", whose single row is
 * checked, and once with "false", which must throw RuntimeException.
 */
package com.example
import org.apache.spark.sql.SparkSession
import org.junit.Assert._
import org.junit.Test
class IngestionWorkloadTest {
  @Test def runsCommand(): Unit = {
    val spark = SparkSession.builder.master("local").getOrCreate()
    def run(cmd: String) = IngestionWorkload(Map("location" -> cmd, "output" -> "o", "mode" -> "full")).doWorkload(None, spark)
    try {
      // The timestamp column is dropped before comparing.
      assertEquals("[ingestion-workload,true,full]", run("true").drop("timestamp").collect().mkString)
      assertThrows(classOf[RuntimeException], () => run("false"))
    } finally spark.stop()
  }
}
