package prompt;

import contactinfoprompt.UpdateContactInfoPromptView;

/**
 * The screen of the prompt to update contact details, under the name its screen implements.
 */
public interface ErrorConsumer extends UpdateContactInfoPromptView {
}
