// Stand-in for the benchmark host's API: only what IngestionWorkload calls or overrides.
package com.ibm.sparktc.sparkbench
import org.apache.spark.sql.{DataFrame, SparkSession}
package utils {
  object GeneralFunctions {
    def getOrThrow(m: Map[String, Any], key: String): Any =
      m.getOrElse(key, throw new Exception(s"Missing setting: $key"))
  }
}
package workload {
  trait Workload { def doWorkload(df: Option[DataFrame], spark: SparkSession): DataFrame }
  trait WorkloadDefaults { def apply(m: Map[String, Any]): Workload }
}
