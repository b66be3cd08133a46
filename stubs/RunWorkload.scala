// Example start doing the host's part: key=value args as the config.
package com.ibm.sparktc.sparkbench
import org.apache.spark.sql.SparkSession
object RunWorkload extends App {
  val w = com.example.IngestionWorkload(args.map(_.split("=", 2)).map(a => a(0) -> a(1)).toMap)
  val spark = SparkSession.builder.master("local").getOrCreate()
  try w.doWorkload(None, spark).show(false) finally spark.stop()
}
