// Stand-in for the Google Drive v3 server, which can't be reached here: a small HTTP server on the
// loopback address that does what the app asks of Drive (com.google.api.services.drive) for the app
// folder, storing the files for real in one folder: files.list (spaces, pageSize, pageToken),
// files.create with a resumable media upload, files.get with alt=media, and files.delete.
// Start: mvn -q -o exec:java -Dexec.mainClass=com.q61.note.driveserver.DriveServer -Dexec.args="FOLDER PORT"
package com.q61.note.driveserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.zip.GZIPInputStream

class DriveServer(private val folder: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()
    /** Resumable uploads under way: upload id to the metadata that the first request gave. */
    private val uploads = HashMap<String, Map<String, Any?>>()

    /** The root URL to give the Drive client (the app's drive.rootUrl setting). */
    val rootUrl: String get() = "http://${server.address.hostString}:${server.address.port}/"

    init {
        folder.mkdirs()
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                send(exchange, 500, mapOf("error" to mapOf("code" to 500, "message" to e.toString())))
            } finally {
                exchange.close()
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        // Parameters that no branch reads, such as q, fields and orderBy, are ignored here; Drive
        // applies them.
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val id = path.removePrefix("/drive/v3/files/")
        when {
            path == "/upload/drive/v3/files" && ex.requestMethod == "POST" && query["uploadType"] == "resumable" -> {
                val uploadId = UUID.randomUUID().toString()
                @Suppress("UNCHECKED_CAST")
                uploads[uploadId] = gson.fromJson(body(ex).decodeToString(), Map::class.java) as Map<String, Any?>? ?: emptyMap()
                // The session lives only in this map and a part file, so a restart loses uploads
                // under way, which Drive would keep.
                File(folder, "$uploadId.part").writeBytes(ByteArray(0))
                ex.responseHeaders.add("Location", "${rootUrl}upload/drive/v3/files?uploadType=resumable&upload_id=$uploadId")
                send(ex, 200, null)
            }
            path == "/upload/drive/v3/files" && ex.requestMethod == "PUT" && uploads.containsKey(query["upload_id"]) ->
                receiveChunk(ex, query["upload_id"]!!)
            path == "/drive/v3/files" && ex.requestMethod == "GET" -> list(ex, query)
            id != path && metaFile(id).exists() && ex.requestMethod == "GET" && query["alt"] == "media" -> {
                ex.responseHeaders.add("Content-Type", meta(id)["mimeType"] as String? ?: "application/octet-stream")
                ex.sendResponseHeaders(200, File(folder, id).length().takeIf { it > 0 } ?: -1)
                File(folder, id).inputStream().use { it.copyTo(ex.responseBody) }
            }
            id != path && metaFile(id).exists() && ex.requestMethod == "DELETE" -> {
                File(folder, id).delete()
                metaFile(id).delete()
                ex.sendResponseHeaders(204, -1)
            }
            else -> send(ex, 404, mapOf("error" to mapOf("code" to 404, "message" to "Not found: $path")))
        }
    }

    /** One PUT of a resumable upload ("Content-Range: bytes FIRST-LAST/TOTAL" or "bytes star/TOTAL"). */
    private fun receiveChunk(ex: HttpExchange, uploadId: String) {
        val part = File(folder, "$uploadId.part")
        part.appendBytes(body(ex))
        val total = ex.requestHeaders.getFirst("Content-Range")?.substringAfter("/")?.toLongOrNull()
        if (total == null || part.length() < total) {
            if (part.length() > 0) ex.responseHeaders.add("Range", "bytes=0-${part.length() - 1}")
            send(ex, 308, null)
            return
        }
        val metadata = uploads.remove(uploadId)!!
        val id = UUID.randomUUID().toString().replace("-", "")
        part.renameTo(File(folder, id))
        val name = metadata["name"] as String? ?: "Untitled"
        val file = mapOf(
            "kind" to "drive#file", "id" to id, "name" to name,
            "mimeType" to (metadata["mimeType"] ?: ex.requestHeaders.getFirst("Content-Type")),
            "parents" to metadata["parents"],
            "fileExtension" to name.substringAfterLast(".", "").ifEmpty { null },
            "createdTime" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()),
            "size" to total.toString(), "quotaBytesUsed" to total.toString())
        metaFile(id).writeText(gson.toJson(file))
        // Answers with every stored field; Drive returns only kind, id, name and mimeType unless
        // the fields parameter asks for more.
        send(ex, 200, file)
    }

    /** The files in the asked spaces ("drive" unless given; "appDataFolder" is the app folder), oldest first. */
    private fun list(ex: HttpExchange, query: Map<String, String>) {
        val spaces = (query["spaces"] ?: "drive").split(",").map { it.trim() }
        val files = folder.listFiles { f -> f.name.endsWith(".json") }.orEmpty()
            .map { meta(it.name.removeSuffix(".json")) }
            .filter { (if ((it["parents"] as List<*>?)?.contains("appDataFolder") == true) "appDataFolder" else "drive") in spaces }
            .sortedWith(compareBy({ it["createdTime"] as String }, { it["id"] as String }))
        val from = query["pageToken"]?.toIntOrNull() ?: 0
        val to = minOf(files.size, from + (query["pageSize"]?.toIntOrNull() ?: 100))
        val page = mutableMapOf<String, Any>("kind" to "drive#fileList", "files" to files.subList(from, to))
        if (to < files.size) page["nextPageToken"] = to.toString()
        send(ex, 200, page)
    }

    /** The request's body; the Drive client gzips what it sends. */
    private fun body(ex: HttpExchange): ByteArray =
        (if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(ex.requestBody) else ex.requestBody)
            .use { it.readBytes() }

    private fun metaFile(id: String) = File(folder, "$id.json")

    @Suppress("UNCHECKED_CAST")
    private fun meta(id: String) = gson.fromJson(metaFile(id).readText(), Map::class.java) as Map<String, Any?>

    private fun send(ex: HttpExchange, code: Int, body: Any?) {
        val bytes = body?.let { gson.toJson(it).toByteArray() }
        if (bytes != null) ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(code, bytes?.size?.toLong() ?: -1)
        bytes?.let { ex.responseBody.write(it) }
    }

    companion object {
        /** Arguments: the folder to keep the files in (default drive-files) and the port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = DriveServer(File(args.getOrElse(0) { "drive-files" }), args.getOrElse(1) { "8080" }.toInt()).start()
            println("Drive replacement server: start the app with -Ddrive.rootUrl=${server.rootUrl}")
        }
    }
}
