package com.gameservice

import android.content.Context
import com.torvelia.ClientConfig
import com.torvelia.ClientProvider

/** Builds the games' HTTP client, registered as "gameHttp". */
class GameClientProvider(config: ClientConfig, context: Context, id: Int) : ClientProvider(config, context, id)
