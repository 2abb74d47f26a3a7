/*
 * Builds the booking-settings confirmation screen: a guest-count radio group, plus extra questions
 * turned into views at runtime from the shared booking-flow state, and it enables the confirm
 * button only when they are answered. onViewCreated gets the activity-scoped view model, wires the
 * confirm button, builds the questions and then runs the first availability check. Each question
 * widget writes its answer into questionResponses, keyed by the question's position in
 * sharedVM.extraQuestions, and then calls updateButtonAvailability. On a valid confirm click,
 * saveCheckedOptions turns the chosen guest option and those answers into BookingOptions on the
 * view model before the flow moves on.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.alreza.R
import com.alreza.analytics.AppAnalytics
import com.alreza.data.GuestOption
import com.alreza.data.booking.BookingOptions
import com.alreza.data.booking.ExtraAnswer
import com.alreza.data.booking.ExtraQuestion
import com.alreza.data.booking.QuestionOption
import com.alreza.data.booking.QuestionType
import com.alreza.databinding.FragmentBookingSettingsConfirmationBinding
import com.alreza.ui.BaseFragment
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowDetails
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM
import com.alreza.utils.hasChecked
import com.alreza.utils.styleRadioButton
import com.alreza.utils.tagOfCheckedOne
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.getLogger
import com.alreza.utils.ext.setGone
import com.alreza.utils.ext.setVisible
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ConfirmBookingDetailsFragment : BaseFragment() {

    /**
     * Returns null after onDestroyView. Most callers use safe calls; onCreateView and
     * saveCheckedOptions assert it is non-null instead.
     */
    private val binding: FragmentBookingSettingsConfirmationBinding?
        get() = _binding
    private var _binding: FragmentBookingSettingsConfirmationBinding? = null

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Holds a BookingFlowVM taken from the activity's ViewModelProvider, so its state is shared
     * with other screens in the same activity. Because it is lateinit, reading it before
     * onViewCreated throws.
     */
    internal lateinit var sharedVM: BookingFlowDetails

    /**
     * Maps a question's index in sharedVM.extraQuestions to the selected option texts or the
     * trimmed typed text. A missing key means the question was never touched, and an empty list
     * means it was cleared. For example, ticking A and B on question 1 gives {1: ["A", "B"]}.
     */
    private val questionResponses: MutableMap<Int, List<String>> = mutableMapOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookingSettingsConfirmationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before handleQuestions, because building the questions reads guestOptions
        // and extraQuestions from this view model.
        sharedVM = ViewModelProviders.of(requireActivity())[BookingFlowVM::class.java]

        setupConfirmButton()
        handleQuestions()
        styleBookingPriceTag()
        // Runs last, so the first button state reflects the freshly built, still unanswered
        // widgets.
        updateButtonAvailability()
    }

    private fun handleQuestions() {
        handleGuestCount()
        handleExtraQuestions()
    }

    private fun handleExtraQuestions() {
        binding?.let { binding ->

            binding.extraQuestionsContainer?.removeAllViews()
        }
        // The rebuilt widgets start unanswered, so earlier answers are dropped and cannot count
        // toward validation.
        questionResponses.clear()

        sharedVM.extraQuestions.forEachIndexed { index, question ->
            binding?.let {
                addQuestionToContainer(index, question)
            }
        }
    }


    /**
     * Appends a divider, the question label and then an input widget chosen by questionType.
     * UNKNOWN gets a text field, which matches validation treating TEXT and UNKNOWN alike. Any
     * other type gets only the divider and label, so no answer is ever stored for it. If such a
     * question is required, areQuestionsAnsweredCorrectly returns false.
     */
    private fun addQuestionToContainer(questionIndex: Int, question: ExtraQuestion) {

        val horizontalLineView = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                this.resources.getDimensionPixelSize(R.dimen.divider_height)
            )

            setBackgroundColor(requireContext().getColor(R.color.gray_for_divider))
        }

        binding?.extraQuestionsContainer?.addView(horizontalLineView)


        val textView = TextView(context).apply {
            // set the layout parameters for the TextView
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // getDp converts to pixels. At density 2.0, 16dp becomes 32px.
            layoutParams.setMargins(getDp(16), getDp(16), getDp(16), 0) // set left, top, right margins to 16dp, no bottom margin

            this.layoutParams = layoutParams

            text = question.text

            setTextAppearance(R.style.GrayText)
        }

        binding?.extraQuestionsContainer?.addView(textView)

        when (question.questionType) {
            QuestionType.SINGLE_CHOICE -> addSingleChoiceQuestion(questionIndex, question)
            QuestionType.MULTIPLE_CHOICE -> addMultipleChoiceQuestion(questionIndex, question)
            QuestionType.TEXT -> addTextQuestion(questionIndex, question)
            QuestionType.UNKNOWN -> addTextQuestion(questionIndex, question)
            else -> {}
        }
    }


    private fun addSingleChoiceQuestion(questionIndex: Int, question: ExtraQuestion) {
        val radioGroup = RadioGroup(context).apply {

            // set the layout parameters for the RadioGroup
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(getDp(16), getDp(16), getDp(16), getDp(16)) // set left, top, right, bottom margins to 16dp
            this.layoutParams = layoutParams
        }

        // Each button's tag holds its QuestionOption, so the group listener can recover the option
        // from the checked id.
        question.options.forEach { option ->
            val radioButton = RadioButton(radioGroup.context).apply {
                text = option.text
                tag = option
                styleRadioButton(R.color.red)
            }
            radioGroup.addView(radioButton)
        }

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedOption = (group.findViewById<RadioButton>(checkedId)!!.tag as QuestionOption)

            // Stores only the option text. Validation later matches this text against
            // question.options to find isPassing.
            questionResponses[questionIndex] = listOf(checkedOption.text)

            updateButtonAvailability()
        }


        binding?.extraQuestionsContainer?.addView(radioGroup)
    }

    private fun addMultipleChoiceQuestion(questionIndex: Int, question: ExtraQuestion) {
        val container =
            LinearLayout(context).apply {
                // set the layout parameters for the LinearLayout
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(getDp(16), getDp(16), getDp(16), getDp(16)) // set left, top, right, bottom margins to 16dp

                this.layoutParams = layoutParams
                orientation = LinearLayout.VERTICAL
            }

        // All checkboxes share one vertical container. On every toggle, the listener rebuilds the
        // whole answer from the container's checked boxes, so the list follows on-screen order.
        question.options.forEach { option ->
            val checkBox = CheckBox(container.context).apply {
                text = option.text
                tag = option
                setOnCheckedChangeListener { _, _ ->
                    // Collect all checked options in the container
                    val checkedOptions = (parent as LinearLayout).children().filterIsInstance<CheckBox>()
                        .filter { it.isChecked }.map { (it.tag as QuestionOption).text }

                    // Unchecking every box stores an empty list, which fails a required question.
                    questionResponses[questionIndex] = checkedOptions.toList()

                    updateButtonAvailability()
                }
            }
            container.addView(checkBox)
        }

        binding?.extraQuestionsContainer?.addView(container)
    }

    /**
     * Records the answer on every edit and again when focus leaves. Both paths store the trimmed
     * value, and blank input becomes an empty list. For example, "  hi " is stored as ["hi"].
     */
    private fun addTextQuestion(questionIndex: Int, question: ExtraQuestion) {
        val editText = EditText(context).apply {
            // set the layout parameters for the EditText
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(getDp(16), getDp(16), getDp(16), getDp(16)) // set left, top, right, bottom margins to 16dp


            this.layoutParams = layoutParams

            hint = question.placeholder

            // Listen for text changes while typing
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val value = s?.toString()?.trim() ?: ""
                    questionResponses[questionIndex] = if (value.isNotEmpty()) listOf(value) else emptyList()

                    updateButtonAvailability()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Listen for focus leaving the field
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Inside apply, text is the EditText's own content.
                    val value = text.toString().trim()
                    questionResponses[questionIndex] = if (value.isNotEmpty()) listOf(value) else emptyList()

                    updateButtonAvailability()
                }
            }
        }

        binding?.extraQuestionsContainer?.addView(editText)
    }

    /**
     * This is the only place that switches the confirm button. It runs after every guest or answer
     * change.
     */
    private fun updateButtonAvailability() {
        if (areQuestionsAnsweredCorrectly()) {
            enableRedButton()
        } else {
            disableRedButton()
        }
    }

    /**
     * Requires a live binding and a checked guest button, or the !! and the cast throw. The
     * confirm click calls it only after validation passes. Every question gets an ExtraAnswer in
     * order, with an empty list when unanswered. For example, answers for questions 0 and 2 of
     * three leave the middle one empty.
     */
    internal fun saveCheckedOptions() {
        // The cast relies on getGuestRadioButton tagging each guest button with its GuestOption.
        val nofGuests = (binding!!.howManyGuestsRadioGroup.tagOfCheckedOne() as GuestOption).peopleCount
        val extraQuestions = sharedVM.extraQuestions
        val extraAnswers = extraQuestions.mapIndexed { index, question ->
            ExtraAnswer(question.text, questionResponses[index] ?: emptyList())
        }
        val options = BookingOptions(nofGuests, extraAnswers)
        sharedVM.setBookingOptions(options)

    }

    private fun handleGuestCount() {
        val customText = sharedVM.customGuestCountQuestion
        // The layout's default question text stays unless the view model supplies a custom one.
        if (customText != null) {
            binding?.howManyGuestsQuestion?.text = customText
        }
        createGuestsRadioButtons()
    }

    private fun styleBookingPriceTag() {
        binding?.let {
            it.bookingFeeTag?.apply {

                // Sets the fixed tag colours once. Guest clicks later fill in the tag text and
                // make it visible.
                root.setCardBackgroundColor(Color.parseColor("#ffdd77"))
                tagText.setTextColor(Color.parseColor("#884400"))
            }
        }
    }

    /**
     * removeAllViews keeps repeated calls from adding duplicate buttons. The group listener keeps
     * button availability in step with the guest selection. Each button's own click stream updates
     * the price tag and the button texts.
     */
    private fun createGuestsRadioButtons() {
        binding?.let { binding ->
            binding.howManyGuestsRadioGroup
                .apply {
                    removeAllViews()

                    setOnCheckedChangeListener { group, checkedId ->
                        updateButtonAvailability()
                    }
                }

            sharedVM.guestOptions.forEach { item ->

                val radioButton = getGuestRadioButton(item)

                binding.howManyGuestsRadioGroup.addView(radioButton)

                // Clicks within 750 ms after an accepted one are dropped for the tag and text
                // updates. The check change still reaches the group listener, so availability
                // still updates.
                RxView.clicks(radioButton)
                    .map { }
                    .throttleFirst(750, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {
                        try {
                            binding.bookingFeeTag?.apply {
                                tagText.text = item.priceLabel
                                root.setVisible()
                            }

                            setButtonSubtext(item.buttonSubText)

                            // When payButtonText is null, the label falls back to the next string.
                            binding.confirmBookingSettingsButton.redButtonText.text = item.payButtonText ?: getString(R.string.next)
                        } catch (e: Exception) {
                            radioButton.getLogger().error("Click error. $e")
                        }
                    }
            }
        }
    }

    /**
     * A null or blank subtext hides the subtext view instead of showing empty text.
     */
    internal fun setButtonSubtext(buttonSubText: String?) {
        binding?.let { b ->
            b.confirmBookingSettingsButton?.apply {
                if (!buttonSubText.isNullOrBlank()) {
                    redButtonSubText.text = buttonSubText
                    redButtonSubText.setVisible()
                } else {
                    redButtonSubText.setGone()
                }
            }
        }
    }

    private fun getGuestRadioButton(item: GuestOption): RadioButton =
        RadioButton(context)
            .apply {
                text = item.label
                tag = item
                styleRadioButton(R.color.red)
            }

    /**
     * Sets both the enabled flag and the colour, so the look always matches clickability.
     */
    private fun enableRedButton() {
        binding?.let { b ->
            b.confirmBookingSettingsButton?.redButton?.apply {
                isEnabled = true
                setCardBackgroundColor(requireContext().getColor(R.color.red))
            }
        }
    }

    private fun disableRedButton() {
        binding?.let { b ->
            b.confirmBookingSettingsButton?.redButton?.apply {
                isEnabled = false
                setCardBackgroundColor(requireContext().getColor(R.color.unavailableBookingButtonColor))
            }
        }
    }

    /**
     * Returns false when the view is gone or no guest count is checked. It checks required
     * questions only, so optional ones pass even when unanswered. A text answer passes when its
     * first entry is non-blank. A choice answer passes when any selected text matches an option
     * with isPassing. For example, with Yes passing and No not, choosing only No keeps the button
     * disabled.
     */
    internal fun areQuestionsAnsweredCorrectly(): Boolean {
        // First check if guest count is selected
        val guestCountSelected = binding?.howManyGuestsRadioGroup?.let { guestsRadioGroup ->
            guestsRadioGroup.hasChecked()
        } ?: return false

        if (!guestCountSelected) return false

        // Check each question
        for ((index, question) in sharedVM.extraQuestions.withIndex()) {
            if (!question.isRequired) continue  // Skip optional questions

            // A required question that was never touched fails at once.
            val responses = questionResponses[index] ?: return false

            val isAnsweredCorrectly = when (question.questionType) {
                // For text questions, check if not blank
                QuestionType.TEXT, QuestionType.UNKNOWN -> {
                    responses.firstOrNull()?.isNotBlank() == true
                }
                // For choice questions, check if any option that isPassing is selected
                else -> {
                    responses.any { selectedText ->
                        question.options.any { option ->
                            option.text == selectedText && option.isPassing
                        }
                    }
                }
            }

            if (!isAnsweredCorrectly) return false
        }

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference. Later safe-call accesses then do nothing, while !! accesses
        // throw.
        _binding = null
    }

    /**
     * The result is truncated to an int. For example, 16dp at density 1.5 gives 24, and at 2.625
     * gives 42.
     */
    private fun getDp(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * The click handler checks validation again rather than relying on the button's disabled
     * state.
     */
    private fun setupConfirmButton() {
        binding?.let { binding ->
            binding.confirmBookingSettingsButton?.apply {

                redButtonIcon.setGone()

                redButtonText.text = getString(R.string.next)

                redButton.addRippleEffect()

                RxView.clicks(redButton)
                    .map { }
                    .throttleFirst(750, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .subscribe {
                        try {
                            if (areQuestionsAnsweredCorrectly()) {

                                // The options are stored before nextScreen is requested, and
                                // analytics is logged only after both. Exceptions are logged, not
                                // rethrown.
                                saveCheckedOptions()

                                // Navigate to next screen
                                sharedVM.nextScreen()

                                // Analytics
                                appAnalytics.logBookingInfoConfirm()
                            }
                        } catch (e: Exception) {
                            redButton.getLogger().error("Click error. $e")
                        }
                    }
            }
        }
    }
}
