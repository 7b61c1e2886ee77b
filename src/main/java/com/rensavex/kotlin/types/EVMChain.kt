/*
 * Defines a closed set of EVM network identifiers, each a singleton object with a lowercase
 * identifier in name, a testnet flag and a display string from toString. The interface's default
 * getter fixes chainType to EVM, so no object has to set it. The set is sealed, so a `when` over
 * an EVMChain value can be exhaustive without an else branch, and adding an object here makes such
 * a `when` fail to compile until it is handled. Mainnet objects come first and testnet objects
 * follow; the only difference between the two groups is the value of isTestnet.
 */
package com.rensavex.kotlin.types

/**
 * Sealed, so every implementation must be declared in this package and module, which is why the
 * whole list of networks lives inside this one body.
 */
sealed interface EVMChain: Chain {
    /**
     * This getter has no backing field and is evaluated on each access. No object below overrides
     * it, so every member of this set reports ChainType.EVM, and code can branch on chainType to
     * tell these apart from other Chain implementations.
     */
    override val chainType: ChainType
        get() = ChainType.EVM

    /**
     * A data object has a single instance, and its equals and hashCode are generated, so a second
     * instance created by deserialization still compares equal; compare with `==` or `is`, not by
     * reference.
     */
    data object Ethereum : EVMChain {
        /**
         * Lowercase identifier for the network, kept separate from the display text in toString.
         * For example, Ethereum has name "ethereum" but toString "Ethereum", so code that matches
         * or stores one form must not be fed the other.
         */
        override val name: String = "ethereum"
        /**
         * In the mainnet group, from Ethereum down to Story, every object sets this to false.
         * Objects from ArbitrumSepolia onward set it to true.
         */
        override val isTestnet: Boolean = false

        /**
         * For a data object, the generated toString would already return the object's name, and
         * this override returns that same text. Editing it changes only how the chain is
         * displayed, not name or equality.
         */
        override fun toString(): String = "Ethereum"
    }

    data object Polygon : EVMChain {
        override val name: String = "polygon"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Polygon"
    }

    data object BSC : EVMChain {
        override val name: String = "bsc"
        override val isTestnet: Boolean = false

        override fun toString(): String = "BSC"
    }

    data object Optimism : EVMChain {
        override val name: String = "optimism"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Optimism"
    }

    data object Arbitrum : EVMChain {
        override val name: String = "arbitrum"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Arbitrum"
    }

    data object Base : EVMChain {
        override val name: String = "base"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Base"
    }

    data object Avalanche : EVMChain {
        override val name: String = "avalanche"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Avalanche"
    }

    data object Zora : EVMChain {
        override val name: String = "zora"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Zora"
    }

    /**
     * Here name and toString differ by more than case. name is "arbitrumnova" with no separator,
     * while toString is "ArbitrumNova", so converting toString to lowercase happens to give name
     * here but not in general.
     */
    data object ArbitrumNova : EVMChain {
        override val name: String = "arbitrumnova"
        override val isTestnet: Boolean = false

        override fun toString(): String = "ArbitrumNova"
    }

    /**
     * Example of a name with a hyphen: "astar-zkevm" versus toString "AstarZkEVM". Lowercasing
     * toString gives "astarzkevm", which does not match, so name must be read directly.
     */
    data object AstarZkEVM : EVMChain {
        override val name: String = "astar-zkevm"
        override val isTestnet: Boolean = false

        override fun toString(): String = "AstarZkEVM"
    }

    data object Apechain : EVMChain {
        override val name: String = "apechain"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Apechain"
    }

    data object Apex : EVMChain {
        override val name: String = "apex"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Apex"
    }

    data object Boss : EVMChain {
        override val name: String = "boss"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Boss"
    }

    data object Coti : EVMChain {
        override val name: String = "coti"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Coti"
    }

    data object Lightlink : EVMChain {
        override val name: String = "lightlink"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Lightlink"
    }

    data object SkaleNebula : EVMChain {
        override val name: String = "skale-nebula"
        override val isTestnet: Boolean = false

        override fun toString(): String = "SkaleNebula"
    }

    /**
     * Digits are kept in both forms: name "sei-pacific-1" and display "SeiPacific1". The hyphen
     * before the 1 has no counterpart in the display string.
     */
    data object SeiPacific1 : EVMChain {
        override val name: String = "sei-pacific-1"
        override val isTestnet: Boolean = false

        override fun toString(): String = "SeiPacific1"
    }

    data object Chiliz : EVMChain {
        override val name: String = "chiliz"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Chiliz"
    }

    data object Xai : EVMChain {
        override val name: String = "xai"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Xai"
    }

    data object Shape : EVMChain {
        override val name: String = "shape"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Shape"
    }

    data object Rari : EVMChain {
        override val name: String = "rari"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Rari"
    }

    data object Scroll : EVMChain {
        override val name: String = "scroll"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Scroll"
    }

    data object Viction : EVMChain {
        override val name: String = "viction"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Viction"
    }

    data object Mode : EVMChain {
        override val name: String = "mode"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Mode"
    }

    data object Space : EVMChain {
        override val name: String = "space"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Space"
    }

    data object Soneium : EVMChain {
        override val name: String = "soneium"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Soneium"
    }

    /**
     * Last mainnet entry. A new mainnet object should repeat this pattern of a unique lowercase
     * name, isTestnet false and a matching display string, because nothing here checks that names
     * are distinct.
     */
    data object Story : EVMChain {
        override val name: String = "story"
        override val isTestnet: Boolean = false

        override fun toString(): String = "Story"
    }

    /**
     * First testnet entry. From here to the end of the interface, every object sets isTestnet to
     * true.
     */
    data object ArbitrumSepolia : EVMChain {
        override val name: String = "arbitrum-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ArbitrumSepolia"
    }

    data object AvalancheFuji : EVMChain {
        override val name: String = "avalanche-fuji"
        override val isTestnet: Boolean = true

        override fun toString(): String = "AvalancheFuji"
    }

    /**
     * Not every testnet name contains "testnet". For example, "curtis", "arbitrum-sepolia",
     * "zkatana" and "zkyoto" do not, so isTestnet, not a suffix test on name, is what decides
     * whether a chain is a testnet.
     */
    data object Curtis : EVMChain {
        override val name: String = "curtis"
        override val isTestnet: Boolean = true

        override fun toString(): String = "Curtis"
    }

    data object BarretTestnet : EVMChain {
        override val name: String = "barret-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "BarretTestnet"
    }

    data object BaseGoerli : EVMChain {
        override val name: String = "base-goerli"
        override val isTestnet: Boolean = true

        override fun toString(): String = "BaseGoerli"
    }

    data object BaseSepolia : EVMChain {
        override val name: String = "base-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "BaseSepolia"
    }

    data object BSCTestnet : EVMChain {
        override val name: String = "bsc-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "BSCTestnet"
    }

    /**
     * For multi-word networks, name joins lowercase words with hyphens ("chiliz-spicy-testnet")
     * while toString concatenates them in capitalized form ("ChilizSpicyTestnet").
     */
    data object ChilizSpicyTestnet : EVMChain {
        override val name: String = "chiliz-spicy-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ChilizSpicyTestnet"
    }

    data object CotiTestnet : EVMChain {
        override val name: String = "coti-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "CotiTestnet"
    }

    data object EthereumGoerli : EVMChain {
        override val name: String = "ethereum-goerli"
        override val isTestnet: Boolean = true

        override fun toString(): String = "EthereumGoerli"
    }

    data object EthereumSepolia : EVMChain {
        override val name: String = "ethereum-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "EthereumSepolia"
    }

    data object HypersonicTestnet : EVMChain {
        override val name: String = "hypersonic-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "HypersonicTestnet"
    }

    data object LightlinkPegasus : EVMChain {
        override val name: String = "lightlink-pegasus"
        override val isTestnet: Boolean = true

        override fun toString(): String = "LightlinkPegasus"
    }

    data object ModeSepolia : EVMChain {
        override val name: String = "mode-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ModeSepolia"
    }

    data object OptimismGoerli : EVMChain {
        override val name: String = "optimism-goerli"
        override val isTestnet: Boolean = true

        override fun toString(): String = "OptimismGoerli"
    }

    data object OptimismSepolia : EVMChain {
        override val name: String = "optimism-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "OptimismSepolia"
    }

    data object PolygonMumbai : EVMChain {
        override val name: String = "polygon-mumbai"
        override val isTestnet: Boolean = true

        override fun toString(): String = "PolygonMumbai"
    }

    data object PolygonAmoy : EVMChain {
        override val name: String = "polygon-amoy"
        override val isTestnet: Boolean = true

        override fun toString(): String = "PolygonAmoy"
    }

    data object RariTestnet : EVMChain {
        override val name: String = "rari-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "RariTestnet"
    }

    data object ScrollSepolia : EVMChain {
        override val name: String = "scroll-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ScrollSepolia"
    }

    /**
     * Digits are again kept in both forms: "sei-atlantic-2-testnet" becomes "SeiAtlantic2Testnet"
     * for display.
     */
    data object SeiAtlantic2Testnet : EVMChain {
        override val name: String = "sei-atlantic-2-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "SeiAtlantic2Testnet"
    }

    data object ShapeSepolia : EVMChain {
        override val name: String = "shape-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ShapeSepolia"
    }

    data object SkaleNebulaTestnet : EVMChain {
        override val name: String = "skale-nebula-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "SkaleNebulaTestnet"
    }

    data object SoneiumMinatoTestnet : EVMChain {
        override val name: String = "soneium-minato-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "SoneiumMinatoTestnet"
    }

    data object SpaceTestnet : EVMChain {
        override val name: String = "space-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "SpaceTestnet"
    }

    data object StoryTestnet : EVMChain {
        override val name: String = "story-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "StoryTestnet"
    }

    data object VerifyTestnet : EVMChain {
        override val name: String = "verify-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "VerifyTestnet"
    }

    data object VictionTestnet : EVMChain {
        override val name: String = "viction-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "VictionTestnet"
    }

    data object XaiSepoliaTestnet : EVMChain {
        override val name: String = "xai-sepolia-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "XaiSepoliaTestnet"
    }

    /**
     * This object and Zkyoto below have single-word names with no mainnet counterpart in this set,
     * so no mainnet object can be derived from them by removing a suffix.
     */
    data object Zkatana : EVMChain {
        override val name: String = "zkatana"
        override val isTestnet: Boolean = true

        override fun toString(): String = "Zkatana"
    }

    data object Zkyoto : EVMChain {
        override val name: String = "zkyoto"
        override val isTestnet: Boolean = true

        override fun toString(): String = "Zkyoto"
    }

    data object ZoraGoerli : EVMChain {
        override val name: String = "zora-goerli"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ZoraGoerli"
    }

    data object ZoraSepolia : EVMChain {
        override val name: String = "zora-sepolia"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ZoraSepolia"
    }

    /**
     * Last entry. A new testnet object added here must set isTestnet to true explicitly, because
     * the interface supplies a default only for chainType, not for name or isTestnet.
     */
    data object ZenchainTestnet : EVMChain {
        override val name: String = "zenchain-testnet"
        override val isTestnet: Boolean = true

        override fun toString(): String = "ZenchainTestnet"
    }
}
