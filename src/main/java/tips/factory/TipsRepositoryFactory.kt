/*
 * Wraps the services in TipsRepositoryImpl and passes it to TipsRepository.getInstance.
 */
package tips.factory

import tipsdomain.TipsRepository
import tipsdomain.TipsServices
import tipsdata.TipsRepositoryImpl

class TipsRepositoryFactory {

    fun create(tipsServices: TipsServices): TipsRepository {
        return TipsRepository.getInstance(TipsRepositoryImpl(tipsServices))
    }
}
