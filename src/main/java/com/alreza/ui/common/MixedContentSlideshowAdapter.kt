/*
 * ViewPager adapter that shows a list of SlideshowItem entries, inflating either a photo page or a
 * reel page for each position. instantiateItem adds each inflated root view to the container and
 * returns that view as the page key. isViewFromObject matches the key by equality, and destroyItem
 * removes it. Tapping a reel page opens the reel URL with an ACTION_VIEW intent.
 */
package com.alreza.ui.common

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alreza.databinding.InstagramReelSlideshowBinding
import com.alreza.databinding.PhotoSlideshowBinding
import com.alreza.utils.ext.setPhoto

class MixedContentSlideshowAdapter(
    private val items: List<SlideshowItem>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = items.size

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val item = items[position]
        val inflater = LayoutInflater.from(collection.context)

        return when (item) {
            is SlideshowItem.Photo -> {
                // Regular photo layout
                val binding = PhotoSlideshowBinding.inflate(inflater, collection, false)
                binding.largeImageView.setPhoto(
                    item.url,
                    binding.largeProgressBar
                )

                collection.addView(binding.root)
                binding.root
            }

            is SlideshowItem.Reel -> {
                // Instagram reel layout
                val binding = InstagramReelSlideshowBinding.inflate(inflater, collection, false)

                // The thumbnail is loaded only when it is non-null; otherwise the image view keeps
                // its layout default.
                item.instagramReel.thumbnail?.let { thumbnail ->
                    binding.reelThumbnailImageView.setPhoto(
                        thumbnail,
                        binding.reelProgressBar
                    )
                }

                // Set reel title, or empty text when there is none
                binding.watchReelText.text = item.instagramReel.title ?: ""

                binding.root.setOnClickListener {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(item.instagramReel.url))
                    // If starting the activity throws, a second ACTION_VIEW intent for the same
                    // URL is tried. Any failure there is silently ignored, so the tap raises no
                    // exception.
                    try {
                        collection.context.startActivity(intent)
                    } catch (e: Exception) {
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.instagramReel.url)
                        )
                        try {
                            collection.context.startActivity(browserIntent)
                        } catch (e2: Exception) {
                            // No app on the device can open the link.
                        }
                    }
                }

                collection.addView(binding.root)
                binding.root
            }
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The object passed in is the root view returned by instantiateItem, so the cast holds.
        collection.removeView(view as View)
    }
}
