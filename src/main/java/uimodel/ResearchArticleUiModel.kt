package uimodel

/**
 * The research article model under the name the filter view model imports.
 */
typealias ResearchArticleUiModel = model.ResearchArticleUiModel
