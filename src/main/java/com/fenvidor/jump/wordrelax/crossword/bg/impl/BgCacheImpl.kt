/*
 * Caches background images keyed by URL, in memory and as PNG files under the app cache
 * directory's bg_cache folder, with file names and map keys both built from md5Key of the URL.
 * cacheBg writes a copy of the bitmap to disk on a GlobalScope coroutine and then decodes that
 * file back into memory. loadImage and preLoad use the in-memory map first and fall back to
 * decoding the disk file. Disk writes and decodes lock on the class object, so a decode does not
 * run while a write to the same path is in progress. The map is only changed on the main
 * dispatcher.
 */
package com.fenvidor.jump.wordrelax.crossword.bg.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication
import com.fenvidor.jump.wordrelax.crossword.R
import com.fenvidor.jump.wordrelax.crossword.bg.BgCache
import com.fenvidor.jump.wordrelax.crossword.util.FileUtils
import com.fenvidor.jump.wordrelax.crossword.util.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BgCacheImpl : BgCache {

    private val memoryCache = HashMap<String, Bitmap>()
    private val softCache: SoftReference<HashMap<String, Bitmap>> = SoftReference(memoryCache)

    override fun cacheBg(bitmap: Bitmap, url: String) {
        // The copy is taken before launching, so the coroutine works on its own immutable bitmap
        // and recycling the passed one later does not affect the write; an already recycled input
        // yields null and nothing is cached.
        val snapshot: Bitmap? = if (bitmap.isRecycled) null
            else bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        GlobalScope.launch {
            var cacheDirectory = getCacheDirectory()
            if (snapshot == null || snapshot.isRecycled) {
                return@launch
            }
            synchronized(BgCacheImpl::class.java) {
                saveBitmap(cacheDirectory, url, snapshot)
            }
            // Passing null decodes the file just written into memory without touching any view.
            loadBitmapToMemory(url, null)
        }
    }

    /**
     * Any IOException is swallowed, so callers cannot tell whether the file was written; a null or
     * recycled bitmap returns before the directory is created.
     */
    private fun saveBitmap(cacheDir: String, subPath: String, bitmap: Bitmap?) {
        try {
            if (bitmap == null || bitmap.isRecycled) {
                return
            }
            FileUtils.ensureDirectory(cacheDir)
            FileOutputStream(getFilePath(subPath)).use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }
        } catch (e: IOException) {
            // a failed write only leaves the image uncached
        }
    }

    private fun getCachedBitmap(key: String): Bitmap? {
        // Returns null when the soft reference has been cleared or the hashed key is absent.
        return softCache.get()?.get(md5Key(key))
    }

    private fun getFilePath(url: String): String {
        return "${getCacheDirectory()}${File.separator}${md5Key(url)}.png"
    }

    private fun md5Key(key: String): String {
        return FileUtils.md5String(key)
    }

    private fun isOnDisk(url: String): Boolean {
        val path = getFilePath(url)
        val file = File(path)
        return file.exists()
    }

    private fun isInMemory(key: String): Boolean {
        return softCache.get()?.containsKey(md5Key(key)) ?: false
    }

    override fun isCached(url: String): Boolean {
        return isInMemory(url) || isOnDisk(url)
    }

    /**
     * A memory entry that has been recycled falls back to the default wallpaper instead of being
     * shown. A disk hit is shown only once the asynchronous decode finishes.
     */
    override fun loadImage(url: String, imageView: ImageView) {
        if (isInMemory(url)) {
            val cached = getCachedBitmap(url)
            if (cached != null && !cached.isRecycled) {
                imageView.setImageBitmap(cached)
                return
            }
            imageView.setImageResource(R.drawable.default_wallpaper)
            return
        }
        if (isOnDisk(url)) {
            loadBitmapToMemory(url, imageView)
        } else {
            imageView.setImageResource(R.drawable.default_wallpaper)
        }
    }

    override fun preLoad(url: String) {
        // 内存Bitmap无需像硬盘加载一样进行decode操作。
        if (!isInMemory(url)) {
            Logger2.logDebug("BG_TAG", "preLoad  checkAndLoadMemory real ")
            loadBitmapToMemory(url, null)
        }
    }

    /**
     * Resolved on every call from the application context, so it needs MoneyApplication to be
     * initialised.
     */
    private fun getCacheDirectory(): String {
        val context = MoneyApplication.getAppContext()
        return "${context.cacheDir.absolutePath}${File.separator}bg_cache"
    }

    private fun loadBitmapToMemory(key: String, imageView: ImageView?) {
        GlobalScope.launch {
            // decodeFile returns null for a missing or undecodable file, which leads to the
            // default wallpaper branch below.
            val bitmap = synchronized(BgCacheImpl::class.java) {
                BitmapFactory.decodeFile(getFilePath(key))
            }
            withContext(Dispatchers.Main) {
                val cacheMap = softCache.get()
                if (cacheMap != null && bitmap != null && !bitmap.isRecycled) {
                    //避免缓存的背景图片过多
                    if (cacheMap.size % 2 == 0) {
                        cacheMap.clear()
                    }
                    cacheMap[md5Key(key)] = bitmap
                    imageView?.setImageBitmap(bitmap)
                } else {
                    imageView?.setImageResource(R.drawable.default_wallpaper)
                }
            }
        }
    }
}
