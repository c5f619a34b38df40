package tipsdata

import tipsdomain.TipsRepository
import tipsdomain.TipsServices

/**
 * Tips read through the given service.
 */
class TipsRepositoryImpl(val tipsServices: TipsServices) : TipsRepository
