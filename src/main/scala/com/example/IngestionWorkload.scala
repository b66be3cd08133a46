/*
 * Builds a benchmark workload that runs an external command made from the configured location and
 * mode, then reports the run as a one-row DataFrame. The companion object reads location, output
 * and mode from a config map, while doWorkload never reads its input DataFrame.
 */
package com.example

import com.ibm.sparktc.sparkbench.utils.GeneralFunctions
import com.ibm.sparktc.sparkbench.workload.{Workload, WorkloadDefaults}
import org.apache.spark.sql.{DataFrame, SparkSession}

import scala.sys.process._

case class IngestionWorkloadResult(
  name: String,
  timestamp: Long,
  location: String,
  mode: String
)

object IngestionWorkload extends WorkloadDefaults {
  val name = "word-generator"

  // Returns an instance of IngestionWorkload with the appropriate parameters set
  override def apply(m: Map[String, Any]) = new IngestionWorkload(
    location = GeneralFunctions.getOrThrow(m, "location").asInstanceOf[String],
    output = Some(GeneralFunctions.getOrThrow(m, "output").asInstanceOf[String]),
    mode = GeneralFunctions.getOrThrow(m, "mode").asInstanceOf[String]
  )

}

case class IngestionWorkload(input: Option[String] = None,
                         output: Option[String],
                         saveMode: String = "Append",
                         location: String,
                         mode: String) extends Workload {


  // Does the actual work of running the workload.
  override def doWorkload(df: Option[DataFrame]=None, spark: SparkSession): DataFrame = {
    // Taken before the command runs, so the timestamp marks its start.
    val timestamp = System.currentTimeMillis()

    // `!!` splits the string on spaces, runs it and throws on a non-zero exit; location
    // "/bin/ingest" with mode "batch" runs "/bin/ingest batch <end>".
    s"${location} ${mode} <end>".!!

    val seq = Seq(
      IngestionWorkloadResult(
        "ingestion-workload",
        timestamp,
        location,
        mode
      )
    )

    // Column names and types come from the fields of IngestionWorkloadResult.
    spark.createDataFrame(seq)
  }
}
