/*
 * Configures EmojiCompat with metadata read from a bundled emoji font asset. Each load call on
 * AssetFontLoader starts a new thread. That thread builds the metadata repo from the asset and
 * hands it to the callback, or passes any throwable to the callback's failure method.
 */
package app.consent

import android.content.Context

import androidx.emoji2.text.EmojiCompat

import androidx.emoji2.text.MetadataRepo

/**
 * An [EmojiCompat.Config] whose metadata is loaded by the given loader.
 */
class EmojiConfig(emojiRepoLoader: EmojiCompat.MetadataRepoLoader) : EmojiCompat.Config(emojiRepoLoader) {
    ////region AssetFontLoader
    class AssetFontLoader(context: Context) : EmojiCompat.MetadataRepoLoader {
        /**
         * Keeping the application context means the loader never holds on to an activity that
         * passed it.
         */
        private val context: Context = context.applicationContext

        override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
            val loadTask = FontLoadTask(context, loaderCallback)
            val thread = Thread(loadTask)
            // As a non-daemon thread, the load keeps the process alive until it finishes.
            thread.isDaemon = false
            thread.start()
        }

        private inner class FontLoadTask(
            private val context: Context,
            private val loaderCallback: EmojiCompat.MetadataRepoLoaderCallback
        ) : Runnable {
            override fun run() {
                try {
                    loaderCallback.onLoaded(
                        MetadataRepo.create(
                            context.assets, "NotoColorEmojiCompat.ttf"
                        )
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                    loaderCallback.onFailed(t)
                }
            }
        }
    } ////endregion
}
