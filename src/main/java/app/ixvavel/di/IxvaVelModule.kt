/*
 * Wires the IxvaVel chain by hand. AppConfig's Retrofit creates APIServices, which feeds a remote
 * data source inside the repository, and that repository, the ext bridge and ModelMapper together
 * form the use case. Each provider builds a new instance per call, so callers must invoke the
 * providers in that order and share the results themselves.
 */
package app.ixvavel.di

import app.ixvavel.data.APIServices
import app.ixvavel.data.IxvaVelRemoteDataSource
import app.ixvavel.data.IxvaVelRepository
import app.ixvavel.impl.ModelMapper
import app.ixvavel.impl.ResultSender
import app.ixvavel.impl.IxvaVelExtBridge
import app.ixvavel.impl.IxvaVelRepositoryImpl
import app.ixvavel.mfe.IxvaVelMfe
import app.ixvavel.usecase.IxvaVelUseCase
import config.AppConfig

class IxvaVelModule {
    /**
     * Takes the Retrofit instance from AppConfig and lets it create the APIServices implementation
     * from the interface.
     */
    fun provideApiServices(retrofit: AppConfig): APIServices {
        return retrofit.getRetrofit().create(APIServices::class.java)
    }

    fun provideModelMapper(): ModelMapper {
        return ModelMapper()
    }

    fun provideRepository(apiServices: APIServices): IxvaVelRepository {
        return IxvaVelRepository.create(IxvaVelRemoteDataSource(apiServices))
    }

    fun provideUseCase(
        ixvaVelBaseRepository: IxvaVelRepository,
        ixvaVelExtBridge: IxvaVelExtBridge,
        modelMapper: ModelMapper
    ): IxvaVelUseCase {
        // The use case is served by IxvaVelRepositoryImpl, which combines the base
        // repository, the ext bridge and the mapper.
        return IxvaVelRepositoryImpl(ixvaVelBaseRepository, ixvaVelExtBridge, modelMapper)
    }

    /**
     * ResultSender is built only from the IxvaVelMfe passed in and does not depend on the
     * repository chain.
     */
    fun provideMfeHandler(ixvaVelMFE: IxvaVelMfe): ResultSender {
        return ResultSender(ixvaVelMFE)
    }
}
