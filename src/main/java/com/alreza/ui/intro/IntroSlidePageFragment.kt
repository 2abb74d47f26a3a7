/*
 * Plays one intro page's video, looping and muted, from the URI read out of its arguments in
 * onCreateView. Playback starts in onStart and stops in onStop, so a page plays only while the
 * fragment is started. A placeholder covers the video until the first frame renders and is shown
 * again on release. The binding exists only between onCreateView and onDestroyView, and every
 * helper reaches it through the nullable binding, so calls outside that span do nothing.
 */
package com.alreza.ui.intro

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alreza.databinding.FragmentIntroSlidePageBinding
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible

class IntroSlidePageFragment : Fragment() {

    companion object {
        /**
         * Builds the same arguments bundle that the activity's adapter builds inline.
         */
        fun newInstance(videoPath: String): IntroSlidePageFragment {
            return IntroSlidePageFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(IntroActivity.VIDEO_PATH_BUNDLE_KEY, videoPath)
                    }
            }
        }
    }

    private var _binding: FragmentIntroSlidePageBinding? = null
    /**
     * Nullable, so helpers using ?. become no-ops once onDestroyView clears it.
     */
    private val binding get() = _binding

    private var videoPath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroSlidePageBinding.inflate(inflater, container, false)
        // Missing arguments and a missing key both end up as an empty path.
        videoPath =
            arguments?.getString(IntroActivity.VIDEO_PATH_BUNDLE_KEY, "") ?: ""
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The URI is set again on each start because releasePlayer stopped playback in onStop.
        initPlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }

    private fun initPlayer() {
        binding?.run {
            introVideoView.setVideoURI(Uri.parse(videoPath))
            // The listeners are attached before start. The prepared listener runs when the
            // asynchronous prepare finishes.
            adjustVideoPlayerSettings()
            preventFromBlackScreen()
            introVideoView.start()
        }
    }

    private fun adjustVideoPlayerSettings() {
        binding?.introVideoView?.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.setVolume(0f, 0f)
        }
    }

    private fun preventFromBlackScreen() {
        binding?.introVideoView?.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Hide the placeholder once the first video frame is rendered.
                binding?.videoPlaceholder?.setGone()
                // Returning true marks the rendering-start event as handled. All other info codes
                // return false.
                return@setOnInfoListener true
            }
            false
        }
    }

    private fun releasePlayer() {
        binding?.run {
            introVideoView.stopPlayback()
            // The placeholder is shown again so that the next start covers the video until a frame
            // renders.
            videoPlaceholder.setVisible()
        }
    }
}
