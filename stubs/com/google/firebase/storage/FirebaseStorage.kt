// Stand-in for Cloud Storage for Firebase (com.google.firebase.storage, not served by any
// registry), written from this project's calls: uploaded bytes go to a temporary file, whose
// file:// URI is the download URL, so image loading can read them back.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.mainTask
import java.io.File

class StorageException(message: String) : FirebaseException(message)

class StorageMetadata private constructor(val contentType: String?) {
    class Builder {
        private var contentType: String? = null
        fun setContentType(contentType: String?): Builder = apply { this.contentType = contentType }
        fun build() = StorageMetadata(contentType)
    }
}

class FirebaseStorage private constructor() {
    internal val root: File = File(System.getProperty("java.io.tmpdir"), "storage-stand-in-" + System.nanoTime()).apply {
        mkdirs()
        deleteOnExit()
    }
    internal val metadata = HashMap<String, StorageMetadata>()

    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        private val single by lazy { FirebaseStorage() }
        @JvmStatic fun getInstance(): FirebaseStorage = single
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    private val file get() = File(storage.root, path)

    fun child(path: String) = StorageReference(storage, (this.path + "/" + path).trim('/'))

    fun putBytes(bytes: ByteArray, metadata: StorageMetadata): Task<StorageMetadata> = mainTask {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        storage.metadata[path] = metadata
        // Returns the caller's metadata unchanged. The real upload's result carries server-filled
        // metadata such as size and path, not just the content type.
        metadata
    }

    val downloadUrl: Task<Uri>
        get() = mainTask {
            if (!file.isFile) throw StorageException("Object does not exist at location: $path")
            Uri.fromFile(file)
        }
}
