package com.brabeto.oepay.mportal.app.merchant.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.extensions.requireEditText

/**
 * A custom view that displays input blocks alongside static, masked and affix
 * character blocks. Each input block is a [TextInputLayout].
 */
class PartialMaskInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val blocks: MutableList<MaskBlock> = mutableListOf()
    private lateinit var blockContainer: ViewGroup
    private var prefix: String? = null
    private var suffix: String? = null

    /**
     * Callback for the Done action of the last input block.
     */
    var onActionDoneClick: (() -> Unit)? = null

    /**
     * Stores the current mask sequence, if any. '?' indicates an input block,
     * while any other character is treated as a static or masked block.
     */
    private var maskSequence: String? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Attaching to this lets findViewById below locate the container.
        LayoutInflater.from(context).inflate(R.layout.layout_partial_mask_input_view, this, true)
        blockContainer = findViewById(R.id.viewgroup_block_container)
    }

    fun setAffixes(prefix: String?, suffix: String?) {
        this.prefix = prefix
        this.suffix = suffix
    }

    fun getFormattedText(): String {
        val inputText = blocks.filterIsInstance<MaskBlock.InputBlock>()
            .mapNotNull { it.inputLayout?.requireEditText()?.text?.toString() }
        var i = 0
        // Each '?' takes the next input's text in block order, and other characters are copied as
        // they are, so '*' comes out as '*' and not as the placeholder string. For example, mask
        // "12??" with inputs "3" and "4" gives "1234". An empty input adds nothing, so the result
        // can be shorter than the mask.
        return (maskSequence ?: "").map { if (it == '?') inputText[i++] else "$it" }
            .joinToString("")
            .removePrefix(prefix ?: "")
            .removeSuffix(suffix ?: "")
    }

    fun areAllInputsFilled(): Boolean {
        return blocks
            .filterIsInstance<MaskBlock.InputBlock>()
            .all { block ->
                val text = block.inputLayout?.requireEditText()?.text
                // A text of only whitespace counts as unfilled. With no input blocks, all()
                // returns true.
                !text.isNullOrBlank()
            }
    }

    /**
     * Dynamically generates the views from the provided mask sequence.
     * '?' indicates an input block, while other chars produce either fixed
     * character blocks or masked blocks (if '*').
     */
    fun setMask(sequence: String) {
        maskSequence = sequence
        // Clearing both the views and the list lets setMask be called again without stacking old
        // blocks.
        blockContainer.removeAllViews()
        blocks.clear()

        // Prefix and suffix are read here, so setAffixes must run before setMask to take effect.
        val allBlocks =
            (prefix?.map { MaskBlock.AffixBlock("$it") } ?: listOf()) +
                    sequence.map { char ->
                        when (char) {
                            '?' -> MaskBlock.InputBlock()
                            // '*' is shown as the masked placeholder string
                            '*' -> MaskBlock.CharacterBlock(context.getString(R.string.owner_login_dormancy_reactivation_masked))
                            else -> MaskBlock.CharacterBlock("$char")
                        }
                    } + (suffix?.map { MaskBlock.AffixBlock("$it") } ?: listOf())
        blocks += allBlocks

        // Inflate the corresponding layout for each block
        blocks.forEach { block ->
            when (block) {
                is MaskBlock.AffixBlock -> {
                    // Inflating with attachToRoot=false returns the block's own root, which the
                    // cast needs, while still using the container's layout params. The view is
                    // then added by hand.
                    val blockView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_partial_mask_input_view_affix_block,
                            blockContainer,
                            false
                        ) as ConstraintLayout
                    val textView = blockView.findViewById<TextView>(R.id.textview_content)
                    textView.text = block.character
                    blockContainer.addView(blockView)
                    block.textView = textView
                }

                is MaskBlock.CharacterBlock -> {
                    val blockView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_partial_mask_input_view_character_block,
                            blockContainer,
                            false
                        ) as ConstraintLayout
                    val textView = blockView.findViewById<TextView>(R.id.textview_content)
                    textView.text = block.character
                    blockContainer.addView(blockView)
                    block.textView = textView
                }

                is MaskBlock.InputBlock -> {
                    val blockView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_partial_mask_input_view_input_block,
                            blockContainer,
                            false
                        ) as ConstraintLayout
                    blockContainer.addView(blockView)
                    val tilDigit = blockView.findViewById<TextInputLayout>(R.id.til_digit)
                    block.inputLayout = tilDigit
                }
            }
        }

        // Built in block order, which is left to right on screen. The watchers and key listeners
        // below rely on this order.
        val edits = blocks
            .filterIsInstance<MaskBlock.InputBlock>()
            .mapNotNull { it.inputLayout }

        // Attach a text watcher on each edit that refers to the next edit
        edits.drop(1).forEachIndexed { index, _ ->
            edits[index].requireEditText().addTextChangedListener(
                AutoAdvanceWatcher(nextEditText = edits[index + 1])
            )
        }

        // Attach a key listener on each edit that refers to the previous edit
        edits.drop(1).forEachIndexed { index, _ ->
            edits[index + 1].requireEditText().setOnKeyListener(
                PasswordKeyListener(edits[index + 1], edits[index])
            )
        }

        // Set IME_ACTION_NEXT on every input block except the last, which gets IME_ACTION_DONE
        blocks.filterIsInstance<MaskBlock.InputBlock>().forEachIndexed { index, block ->
            val inputLayout = block.inputLayout
            when {
                // Only the last input gets IME_ACTION_DONE and the done listener. All earlier
                // inputs get IME_ACTION_NEXT.
                index < blocks.filterIsInstance<MaskBlock.InputBlock>().size - 1 -> {
                    inputLayout?.requireEditText()?.imeOptions = EditorInfo.IME_ACTION_NEXT
                }

                else -> {
                    inputLayout?.requireEditText()?.let { editText ->
                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        editText.setOnEditorActionListener(
                            EditorActionDoneListener(this)
                        )
                    }
                }
            }
        }
    }

    fun clearInputs() {
        blocks.filterIsInstance<MaskBlock.InputBlock>()
            .forEach { input ->
                input.inputLayout?.requireEditText()?.setText(null)
            }
        // last() throws NoSuchElementException when the mask has no '?'. Call this only after
        // setMask with at least one input.
        blocks.filterIsInstance<MaskBlock.InputBlock>()
            .last()
            .inputLayout
            ?.requireEditText()
            ?.requestFocus()
    }

    /**
     * Represents the possible types of blocks:
     * - [CharacterBlock]: a static (or masked) character.
     * - [InputBlock]: an editable input block.
     * - [AffixBlock]: a prefix or suffix character.
     */
    private sealed class MaskBlock {
        /**
         * A block representing a static or masked character (e.g. a separator or '*').
         * @param character The text to display.
         */
        class CharacterBlock(val character: String) : MaskBlock() {
            var textView: TextView? = null
        }

        /**
         * A block representing an input field, using a TextInputLayout + EditText.
         */
        class InputBlock : MaskBlock() {
            var inputLayout: TextInputLayout? = null
        }

        /**
         * A block representing the prefix and suffix character.
         * @param character The character to display.
         */
        class AffixBlock(val character: String) : MaskBlock() {
            var textView: TextView? = null
        }
    }
}
